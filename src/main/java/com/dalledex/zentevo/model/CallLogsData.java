/*
 * Holds one call entry with a duration, a start time, a call type number and a phone string. Its
 * JSON keys are camelCase, unlike the snake_case keys in the other models. The three numeric
 * fields are primitives, so they read as zero, not null, when unset. There is no no-argument
 * constructor; code builds it through the four-argument constructor or the masked variant that
 * zeroes chosen numbers.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CallLogsData {
    public static final int $stable = 8;
    @SerializedName("duration")
    private int duration;
    @SerializedName("startTime")
    private double startTime;
    @SerializedName("callTypeId")
    private int callTypeId;
    @SerializedName("phone")
    private String phone;

    public CallLogsData(int duration,double startTime,int callTypeId,String phone) {
        this.duration = duration;
        this.startTime = startTime;
        this.callTypeId = callTypeId;
        this.phone = phone;
    }

    // Bits of mask select which numeric arguments fall back to zero
    public CallLogsData(int duration,double startTime,int callTypeId,String phone,int mask,DefaultConstructorMarker marker) {
        // Only the three numbers have mask bits (1 duration, 2 startTime, 4 callTypeId). Phone is
        // always passed through, so mask 7 zeroes every number but keeps phone.
        this((mask & 1) != 0 ? 0 : duration, (mask & 2) != 0 ? 0.0 : startTime, (mask & 4) != 0 ? 0 : callTypeId,phone);
    }

    public final int getCallTypeId() {
        return this.callTypeId;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final double getStartTime() {
        return this.startTime;
    }

    public final void setCallTypeId(int callTypeId) {
        this.callTypeId = callTypeId;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setStartTime(double startTime) {
        this.startTime = startTime;
    }
}
