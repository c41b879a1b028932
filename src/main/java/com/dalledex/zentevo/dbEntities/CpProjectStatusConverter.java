/*
 * Stores a CpProjectStatus as its ordinal, so ALL becomes 5, not -1; toCpProjectStatus throws for
 * any int outside 0 to 5.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

public final class CpProjectStatusConverter {

    public final CpProjectStatus toCpProjectStatus(int ordinal) {
        CpProjectStatus[] values = CpProjectStatus.values();
        return values[ordinal];
    }

    public final int fromCpProjectStatus(CpProjectStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.ordinal();
    }

}
