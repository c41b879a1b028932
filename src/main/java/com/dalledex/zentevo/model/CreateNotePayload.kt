package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Only clientId, data and deviceCreatedAt are required; eventId and cpId may be null, and noteType
 * defaults to "text".
 */
data class CreateNotePayload(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("channel_partner_event_client_id") val eventId: String?,
    @SerializedName("channel_partner_id") val cpId: Long?,
    @SerializedName("data") val data: String,
    @SerializedName("note_type") val noteType: String = "text",
    @SerializedName("device_created_at") val deviceCreatedAt: String,
)
