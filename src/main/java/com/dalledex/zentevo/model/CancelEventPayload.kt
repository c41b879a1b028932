package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * A null cancelReasonId is accepted, but comment must always be present.
 */
data class CancelEventPayload(
    @SerializedName("device_updated_at") val deviceUpdatedAt: String,
    @SerializedName("status_metadata") val statusMetadata: StatusMetadata
) {
    data class StatusMetadata(
        @SerializedName("cancel_reason_id") val cancelReasonId: Int?,
        @SerializedName("comment") val comment: String
    )
}
