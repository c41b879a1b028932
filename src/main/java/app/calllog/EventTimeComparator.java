/*
 * Compares two elements as Events by time, with the arguments swapped. Any element that is not an
 * Event throws ClassCastException at the cast.
 */
package app.calllog;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.Comparator;

// Orders events by time, latest first.
public final class EventTimeComparator<T>
implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Event)second).getTime(), ((Event)first).getTime());
    }
}
