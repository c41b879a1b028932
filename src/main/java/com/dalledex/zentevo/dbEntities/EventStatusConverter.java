/*
 * Stores an EventStatus as its ordinal, so CANCELLED is 2; reordering the constants changes what
 * stored ints mean, and ints outside 0 to 2 throw.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

public final class EventStatusConverter {

    public final EventStatus toEventStatus(int ordinal) {
        EventStatus[] values = EventStatus.values();
        return values[ordinal];
    }

    public final int fromEventStatus(EventStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.ordinal();
    }

}
