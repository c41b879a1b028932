/*
 * Builds the body for updating many calls at once, with each Request pairing a call_id with an
 * updates object.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

class CallsUpdateBulkRequestPayload(
    @SerializedName("requests")
    val requests: List<Request>
) {
    data class Request(
        @SerializedName("call_id")
        val callId: Long,
        @SerializedName("updates")
        val updates: Updates
    ) {
        /**
         * recordingUrl is the only field and is non-null, so every request sets a recording URL.
         */
        data class Updates(
            @SerializedName("recording_url")
            val recordingUrl: String
        )
    }
}
