/*
 * Log states whose int status equals each constant's ordinal, from 0 to 2.
 */
package com.dalledex.zentevo.dbEntities;

public enum LogStatus {
    NEW(0),
    LOGGED(1),
    UPLOADED(2);

    private final int status;

    LogStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return status;
    }

}
