/*
 * Wraps a status, a message and a list of CP records under the keys status, message and response.
 * The three-argument constructor stores its arguments as given. The masked constructor nulls
 * chosen arguments before delegating to it, and the no-argument constructor passes mask 7 (1 + 2 +
 * 4) so every field starts null.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CPSearchResponse {
    public static final int $stable = 8;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private ArrayList<CP> response;

    public CPSearchResponse(String status,String message,ArrayList<CP> response) {
        this.status = status;
        this.message = message;
        this.response = response;
    }

    // Bits of mask select which arguments fall back to null
    public CPSearchResponse(String status,String message,ArrayList<CP> response,int mask,DefaultConstructorMarker marker) {
        // Each bit tests one argument in order: bit 1 is status, bit 2 is message and bit 4 is
        // response. For example, mask 5 (1 + 4) nulls status and response and keeps only message.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : response);
    }

    public CPSearchResponse() {
        this(null,null,null,7,null);
    }
    public final String getMessage() {
        return this.message;
    }

    public final ArrayList<CP> getResponse() {
        return this.response;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setResponse(ArrayList<CP> response) {
        this.response = response;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
