package com.dalledex.zentevo.model;

import i9.b_2;

public final class PreSignedUrlResponse {
    public static final int $stable = 8;
    @b_2("presigned_url")
    private String preSignedUrl;

    /**
     * This is the only constructor and it takes the URL; no no-argument constructor is declared.
     */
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
