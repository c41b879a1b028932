/*
 * Stores a LogStatus as its ordinal, which equals its status field, for example UPLOADED is 2 both
 * ways; ints outside 0 to 2 throw.
 */
package com.dalledex.zentevo.dbEntities;

import kotlin.jvm.internal.Intrinsics;

public final class LogStatusConverter {

    public final LogStatus toLogStatus(int ordinal) {
        LogStatus[] values = LogStatus.values();
        return values[ordinal];
    }

    public final int fromLogStatus(LogStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.ordinal();
    }

}
