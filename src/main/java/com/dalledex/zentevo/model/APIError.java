/*
 * Holds an error body decoded by Gson: the JSON key "code" goes into statusCode as a string and
 * "message" goes into message. Both stay null when their keys are absent.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

public final class APIError {
    @SerializedName("code")
    private String statusCode;
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
