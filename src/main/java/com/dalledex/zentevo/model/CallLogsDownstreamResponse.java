/*
 * Holds a list of CallDownStreamResponse records under "calls", an untyped leads value, a next_url
 * string, a next_page_exists Boolean and a last_sync_timestamp Integer. Every field is nullable.
 * The masked constructor clears chosen arguments before delegating to the five-argument
 * constructor, and the no-argument constructor passes mask 31 so all five start null.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CallLogsDownstreamResponse {
    public static final int $stable = 8;
    @SerializedName("calls")
    private ArrayList<CallDownStreamResponse> callDownStreams;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives in its generic form: a map,
     * list, string, number or boolean. Callers must inspect or cast it before use.
     */
    @SerializedName("leads")
    private Object leads;
    @SerializedName("next_url")
    private String nextUrl;
    /**
     * Boxed, so it is null when the key is absent, and unboxing null throws NullPointerException.
     */
    @SerializedName("next_page_exists")
    private Boolean nextPageExists;
    @SerializedName("last_sync_timestamp")
    private Integer lastSyncTimestamp;

    public CallLogsDownstreamResponse(ArrayList<CallDownStreamResponse> callDownStreams,Object leads,String nextUrl,Boolean nextPageExists,Integer lastSyncTimestamp) {

        this.callDownStreams = callDownStreams;
        this.leads = leads;
        this.nextUrl = nextUrl;
        this.nextPageExists = nextPageExists;
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    // Bits of mask select which arguments fall back to null
    public CallLogsDownstreamResponse(ArrayList<CallDownStreamResponse> callDownStreams,Object leads,String nextUrl,Boolean nextPageExists,Integer lastSyncTimestamp,int mask,DefaultConstructorMarker marker) {
        // Bit order follows the arguments: 1 calls list, 2 leads, 4 nextUrl, 8 nextPageExists, 16
        // lastSyncTimestamp. Mask 31 sets all five bits.
        this((mask & 1) != 0 ? null : callDownStreams, (mask & 2) != 0 ? null : leads, (mask & 4) != 0 ? null : nextUrl, (mask & 8) != 0 ? null : nextPageExists,
                (mask & 0x10) != 0 ? null : lastSyncTimestamp);
    }

    public CallLogsDownstreamResponse() {
        this(null,null,null,null,null, 31, null);
    }

    public final ArrayList<CallDownStreamResponse> getCallDownStreams() {
        return this.callDownStreams;
    }

    public final Integer getLastSyncTimestamp() {
        return this.lastSyncTimestamp;
    }

    public final Object getLeads() {
        return this.leads;
    }

    public final Boolean getNextPageExists() {
        return this.nextPageExists;
    }

    public final String getNextUrl() {
        return this.nextUrl;
    }

    public final void setCallDownStreams(ArrayList<CallDownStreamResponse> callDownStreams) {
        this.callDownStreams = callDownStreams;
    }

    public final void setLastSyncTimestamp(Integer lastSyncTimestamp) {
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    public final void setLeads(Object leads) {
        this.leads = leads;
    }

    public final void setNextPageExists(Boolean nextPageExists) {
        this.nextPageExists = nextPageExists;
    }

    public final void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }
}
