package com.dalledex.zentevo.model;

import i9.b_2;

/**
 * The "code" key fills statusCode; keep that tag if the field is renamed.
 */
public final class APIError {
    @b_2("code")
    private String statusCode;
    @b_2("message")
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
