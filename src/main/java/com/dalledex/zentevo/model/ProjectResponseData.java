/*
 * Wraps a status string, a message and a list of ProjectData under "response". The list starts
 * empty, so a new instance returns an empty list instead of null until setResponse replaces it,
 * while status and message start null.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ProjectResponseData {
    public static final int $stable = 8;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("response")
    private ArrayList<ProjectData> response=new ArrayList<ProjectData>();

    public final String getMessage() {
        return this.message;
    }

    public final ArrayList<ProjectData> getResponse() {
        return this.response;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setResponse(ArrayList<ProjectData> response) {
        this.response = response;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

}
