/*
 * Holds two values read by Gson, a latest_app_url string and a latest_app_version_code number,
 * both null when their keys are absent. The version code is a boxed Integer, so it must be checked
 * for null before it is unboxed for any numeric comparison.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

public final class RemoteConfig {
    public static final int $stable = 8;
    @SerializedName("latest_app_url")
    private String latestAppUrl;
    @SerializedName("latest_app_version_code")
    private Integer latestAppVersionCode;

    public final String getLatestAppUrl() {
        return this.latestAppUrl;
    }

    public final Integer getLatestAppVersionCode() {
        return this.latestAppVersionCode;
    }

    public final void setLatestAppUrl(String latestAppUrl) {
        this.latestAppUrl = latestAppUrl;
    }

    public final void setLatestAppVersionCode(Integer latestAppVersionCode) {
        this.latestAppVersionCode = latestAppVersionCode;
    }

}
