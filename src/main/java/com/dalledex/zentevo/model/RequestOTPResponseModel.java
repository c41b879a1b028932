/*
 * Carries a status string and a message string decoded from the keys "status" and "message". Both
 * stay null when absent, and status is text, not a number.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

public final class RequestOTPResponseModel {
    public static final int $stable = 8;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

}
