/*
 * Gson-mapped user model that pairs an optional entity with a mobile number read from the JSON key
 * number. The constructor and the setter both reject a null number.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class User {

    public static final int $stable = 8;
    @SerializedName("entity")
    private Entity entity;
    @SerializedName("number")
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
        // Throws at once on null, so mobileNumber never holds null through this path.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mobileNumber = str;
    }

    public User(Entity entity, String str) {
        Intrinsics.checkNotNullParameter(str, "mobileNumber");
        this.entity = entity;
        this.mobileNumber = str;
    }

    public User(Entity entity, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask nulls the entity, while the number is always passed on and still
        // null-checked.
        this((mask & 1) != 0 ? null : entity, str);
    }
}
