/*
 * Gson-mapped payload pairing a device update timestamp string with nested status metadata.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class CancelEventPayload(
    @b_2("device_updated_at") val deviceUpdatedAt: String,
    @b_2("status_metadata") val statusMetadata: StatusMetadata
) {
    /**
     * Metadata allows a null reason id but requires a comment string.
     */
    data class StatusMetadata(
        @b_2("cancel_reason_id") val cancelReasonId: Int?,
        @b_2("comment") val comment: String
    )
}
