package com.dalledex.zentevo.model;

import i9.b_2;

public final class RemoteConfig {
    public static final int $stable = 8;
    @b_2("latest_app_url")
    private String latestAppUrl;
    /**
     * latestAppVersionCode is a boxed Integer and may be null, so check it before comparing with
     * an int version code.
     */
    @b_2("latest_app_version_code")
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
