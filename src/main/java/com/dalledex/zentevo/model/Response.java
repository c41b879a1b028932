/*
 * Gson-mapped reply model holding a message, a list of processed request strings and a map from
 * string keys to long values.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class Response {

    public static final int $stable = 8;
    @SerializedName("message")
    private String message;
    @SerializedName("processed_requests")
    private List<String> processedRequests;
    @SerializedName("result")

        private final HashMap<String, Long> result;

    public final String getMessage() {
        return this.message;
    }

    public final List<String> getProcessedRequests() {
        return this.processedRequests;
    }

    public final HashMap<String, Long> getResult() {
        return this.result;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setProcessedRequests(List<String> list) {
        this.processedRequests = list;
    }

    public Response(List<String> list, HashMap<String, Long> hashMap, String str) {
        this.processedRequests = list;
        this.result = hashMap;
        this.message = str;
    }

    /**
     * Mask bits 1, 2 and 4 stand for the list, the map and the message. Each set bit replaces that
     * argument with null, so mask 5 keeps only the map.
     */
    public Response(List list, HashMap hashMap, String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? null : hashMap, (mask & 4) != 0 ? null : str);
    }

    public Response() {
        // Mask 7 sets all three bits, so every field starts null.
        this(null, null, null, 7, null);
    }
}
