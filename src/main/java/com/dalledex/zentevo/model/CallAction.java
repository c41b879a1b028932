/*
 * Lists two call directions, each carrying the lowercase text that getValue returns, "incoming" or
 * "outgoing".
 */
package com.dalledex.zentevo.model;

public enum CallAction {
    INCOMING("incoming"),
    OUTGOING("outgoing");


    private final String value;

    CallAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
