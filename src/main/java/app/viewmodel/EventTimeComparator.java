/*
 * Orders CpDetails by the time of each one's latest event that has the stored type and DONE
 * status, latest first. The same filter-then-maximum block runs for t2 and then for t. A details
 * object with no matching event counts as time 0 (the epoch), so it sorts after any details object
 * that has a matching event with a later time.
 */
package app.viewmodel;

import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

public final class EventTimeComparator<T> implements Comparator<T> {
    public final EventType type;

    public EventTimeComparator(EventType eventType) {
        this.type = eventType;
    }

    // Orders by the latest completed event of the given type, newest first
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        Date time;
        Date date;
        Event next;
        Date time2;
        Long t3;
        Long t4;
        EventType eventType = this.type;
        // Keeps only the events that match the stored type and have DONE status. Events of other
        // types, or not yet done, never affect the order.
        Iterable list = ((CpDetails) t2).getEvents();
        ArrayList arrayList = new ArrayList();
        for (Object t5 : list) {
            Event event = (Event) t5;
            if (event.getType() == eventType && event.getStatus() == EventStatus.DONE) {
                arrayList.add(t5);
            }
        }
        Iterator it = arrayList.iterator();
        // With no matching event, next stays null. With exactly one, that event is taken without
        // any comparison.
        if (!it.hasNext()) {
            next = null;
        } else {
            Object next2 = it.next();
            if (!it.hasNext()) {
                next = (Event) next2;
            } else {
                Event event2 = (Event) next2;
                Comparable time3 = event2.getTime();
                do {
                    Object next3 = it.next();
                    Event event3 = (Event) next3;
                    Comparable time4 = event3.getTime();
                    // The strict less-than means that when two events share the latest time, the
                    // earlier one in the list is kept; either gives the same millis.
                    if (time3.compareTo(time4) < 0) {
                        next2 = next3;
                        time3 = time4;
                    }
                } while (it.hasNext());
                next = (Event) next2;
            }
        }
        if (next == null) {
            time = null;
        } else {
            time = next.getTime();
        }
        if (time == null) {
            // Missing time falls back to new Date(0L). Two details with no matching event
            // therefore compare equal and keep their input order under a stable sort.
            date = new Date(0L);
        } else {
            date = time;
        }
        // t3 holds t2's value and t4 holds t's value, so the pair given to compareValues is
        // reversed, which gives the descending order.
        t3 = Long.valueOf(date.getTime());
        EventType eventType2 = this.type;
        Iterable list2 = ((CpDetails) t).getEvents();
        ArrayList arrayList2 = new ArrayList();
        for (Object t6 : list2) {
            Event event4 = (Event) t6;
            if (event4.getType() == eventType2 && event4.getStatus() == EventStatus.DONE) {
                arrayList2.add(t6);
            }
        }
        Iterator it2 = arrayList2.iterator();
        if (!it2.hasNext()) {
            next = null;
        } else {
            Object next4 = it2.next();
            if (!it2.hasNext()) {
                next = (Event) next4;
            } else {
                Event event5 = (Event) next4;
                Comparable time5 = event5.getTime();
                do {
                    Object next5 = it2.next();
                    Event event6 = (Event) next5;
                    Comparable time6 = event6.getTime();
                    if (time5.compareTo(time6) < 0) {
                        next4 = next5;
                        time5 = time6;
                    }
                } while (it2.hasNext());
                next = (Event) next4;
            }
        }
        if (next == null) {
            time2 = null;
        } else {
            time2 = next.getTime();
        }
        if (time2 == null) {
            time2 = new Date(0L);
        }
        t4 = Long.valueOf(time2.getTime());
        // Example: if t's latest done event is at 1000 ms and t2's is at 500 ms,
        // compareValues(500, 1000) is negative, so t sorts before t2.
        return kotlin.comparisons.ComparisonsKt.compareValues(t3, t4);
    }
}
