/*
 * Event kinds with short string codes, for example SITE_VISIT is "sv".
 */
package com.dalledex.zentevo.dbEntities;

public enum EventType {
    FOLLOW_UP("followup"),
    F2F("f2f"),
    SITE_VISIT("sv");

    private final String type;

    EventType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

}
