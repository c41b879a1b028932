/*
 * Holds a single URL string decoded from the "presigned_url" key. The one-argument constructor is
 * the only constructor, and setPreSignedUrl can replace the value later.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

public final class PreSignedUrlResponse {
    public static final int $stable = 8;
    @SerializedName("presigned_url")
    private String preSignedUrl;

    public PreSignedUrlResponse(String preSignedUrl) {
        this.preSignedUrl = preSignedUrl;
    }

    public final String getPreSignedUrl() {
        return this.preSignedUrl;
    }

    public final void setPreSignedUrl(String preSignedUrl) {
        this.preSignedUrl = preSignedUrl;
    }
}
