/*
 * Orders EventItem values newest first, because t1 is compared against t and so the millisecond
 * order is reversed.
 */
package app.zentevo.screens;

import app.model.EventItem;

import java.util.Comparator;

public final class DescendingItemDateComparator<T> implements Comparator<T> {
    @Override  // java.util.Comparator
    public final int compare(T t, T t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((EventItem)t1).date.getTime(), ((EventItem)t).date.getTime());
    }
}
