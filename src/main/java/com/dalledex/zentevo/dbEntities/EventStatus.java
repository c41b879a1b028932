/*
 * Event states with string codes; NEW's code is "pending", not its own name.
 */
package com.dalledex.zentevo.dbEntities;

public enum EventStatus {
    NEW("pending"),
    DONE("done"),
    CANCELLED("cancelled");

    private final String status;

    EventStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return status;
    }

}
