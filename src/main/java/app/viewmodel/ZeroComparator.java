/*
 * Comparator that treats every pair as equal, so a stable sort keeps the input order unchanged.
 */
package app.viewmodel;

import java.util.Comparator;

public final class ZeroComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // compareValues(0, 0) is always 0, whatever the arguments.
        return kotlin.comparisons.ComparisonsKt.compareValues(0, 0);
    }
}
