package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * nextUrl is never null here, while lastSyncTimestamp may be null.
 */
data class FetchCallsResponse(
        @SerializedName("calls") var calls: List<CallResponse>,
        @SerializedName("next_url") var nextUrl: String,
        @SerializedName("next_page_exists") var nextPageExists: Boolean,
        @SerializedName("last_sync_timestamp") var lastSyncTimestamp: Int?
)
