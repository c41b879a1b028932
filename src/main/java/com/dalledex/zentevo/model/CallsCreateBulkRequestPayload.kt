/*
 * Builds the body for creating many call logs in one request, as a list of CallLogPayload entries
 * under the calls key.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class CallsCreateBulkRequestPayload(
        @SerializedName("calls")
        val calls: List<CallLogPayload>,
) {
    /**
     * Every field is nullable and defaults to null, so an entry can carry any subset of values,
     * and a default Gson instance leaves the null fields out of the JSON. The length goes under
     * the duration key, not duration_in_sec.
     */
    data class CallLogPayload(
            @SerializedName("request_id")
            var requestId: String? = null,
            @SerializedName("call_number")
            var callNumber: String? = null,
            @SerializedName("action")
            var action: String? = null,
            @SerializedName("start_time")
            var startTime: Long? = null,
            @SerializedName("duration")
            var duration: Long? = null,
            @SerializedName("second_leg_status")
            var secondLegStatus: String? = null,
            @SerializedName("user")
            var user: User? = null
    )
}
