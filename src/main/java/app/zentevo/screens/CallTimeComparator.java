/*
 * Orders Call values newest first, because the two arguments are passed to compareValues in
 * swapped order.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.dbEntities.Call;

import java.util.Comparator;

public final class CallTimeComparator<T> implements Comparator<T> {
    @Override  // java.util.Comparator
    public final int compare(T t, T t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Call)t1).getTime(), ((Call)t).getTime());
    }
}
