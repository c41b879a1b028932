package com.dalledex.zentevo.model;

import c8.Intrinsics;

import ga.DefaultConstructorMarker;

import i9.b_2;

public final class User {

    public static final int $stable = 8;
    @b_2("entity")
    private Entity entity;
    @b_2("number")
    private String mobileNumber;

    public final Entity getEntity() {
        return this.entity;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final void setEntity(Entity entity) {
        this.entity = entity;
    }

    public final void setMobileNumber(String str) {
        Intrinsics.h(str, "<set-?>");
        this.mobileNumber = str;
    }

    public User(Entity entity, String str) {
        Intrinsics.h(str, "mobileNumber");
        this.entity = entity;
        this.mobileNumber = str;
    }

    /**
     * Only bit 1 is checked: when it is set, entity becomes null, while the mobile number is
     * always passed through.
     */
    public User(Entity entity, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : entity, str);
    }
}
