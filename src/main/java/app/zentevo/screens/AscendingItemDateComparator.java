/*
 * Orders EventItem values oldest first by comparing the millisecond timestamps of their dates; any
 * other type fails the cast.
 */
package app.zentevo.screens;

import app.model.EventItem;

import java.util.Comparator;

public final class AscendingItemDateComparator<T> implements Comparator<T> {
    @Override  // java.util.Comparator
    public final int compare(T t, T t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((EventItem)t).date.getTime(), ((EventItem)t1).date.getTime());
    }
}
