/*
 * Stores an OfflineActionStatus as its ordinal, so FAILED is 2; any int outside 0 to 2 throws, and
 * reordering the constants changes what stored ints mean.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineActionStatusConverter {

    public final OfflineActionStatus toOfflineActionStatus(int ordinal) {
        OfflineActionStatus[] values = OfflineActionStatus.values();
        return values[ordinal];
    }

    public final int fromOfflineActionStatus(OfflineActionStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.ordinal();
    }

}
