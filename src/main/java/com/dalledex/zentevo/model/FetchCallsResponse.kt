/*
 * Holds one mutable page of calls, where nextPageExists and nextUrl lead to the next page, and
 * lastSyncTimestamp may be null.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class FetchCallsResponse(
        @b_2("calls") var calls: List<CallResponse>,
        @b_2("next_url") var nextUrl: String,
        @b_2("next_page_exists") var nextPageExists: Boolean,
        @b_2("last_sync_timestamp") var lastSyncTimestamp: Int?
)
