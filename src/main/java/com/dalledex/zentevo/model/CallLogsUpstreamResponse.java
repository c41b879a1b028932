/*
 * Wraps a reply with an Integer status and a Response body under the keys status and response.
 * Unlike in CPSearchResponse, status here is a number, not a string. The no-argument constructor
 * passes mask 3 so both fields start null.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CallLogsUpstreamResponse {
    public static final int $stable = 8;
    @SerializedName("status")
    private Integer status;
    @SerializedName("response")
    private Response response;

    public CallLogsUpstreamResponse(Integer status,Response response) {
        this.status = status;
        this.response = response;
    }

    // Bits of mask select which arguments fall back to null
    public CallLogsUpstreamResponse(Integer status,Response response,int mask,DefaultConstructorMarker marker) {
        // Bit 1 clears status and bit 2 clears response, so mask 3 clears both and mask 2 keeps
        // only status.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : response);
    }

    public CallLogsUpstreamResponse() {
        this(null,null, 3, null);
    }

    public final Response getResponse() {
        return this.response;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final void setResponse(Response response) {
        this.response = response;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

}
