/*
 * Stores an EventType as its ordinal, so SITE_VISIT is 2, not "sv"; ints outside 0 to 2 throw, and
 * reordering shifts their meaning.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

public final class EventTypeConverter {

    public final EventType toEventType(int ordinal) {
        EventType[] values = EventType.values();
        return values[ordinal];
    }

    public final int fromEventType(EventType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.ordinal();
    }

}
