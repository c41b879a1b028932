package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike FetchCallsResponse, nextUrl may be null; hasNext reports another page.
 */
data class FetchPostsResponse(
        val publishes: List<PostResponse>,
        @SerializedName("next_page_exists")
        val hasNext: Boolean,
        @SerializedName("next_url")
        val nextUrl: String?
)
