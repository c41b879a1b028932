package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Times are plain strings, so their format is up to the caller. Status defaults to null when
 * omitted.
 */
data class CreateEventPayload(
    @SerializedName("client_id") val clientId: String,
    @SerializedName("channel_partner_id") val cpId: Long,
    @SerializedName("project_id") val projectId: Long?,
    @SerializedName("event_type") val eventType: String,
    @SerializedName("remind_before") val remindBefore: Long,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("status") val status: String? = null,
    @SerializedName("device_created_at") val deviceCreatedAt: String,
    @SerializedName("note") val note: Note?,
) {
    /**
     * A note carries its own clientId and deviceCreatedAt, separate from the event's.
     */
    data class Note(
        @SerializedName("client_id") val clientId: String,
        @SerializedName("data") val data: String,
        @SerializedName("note_type") val noteType: String,
        @SerializedName("device_created_at") val deviceCreatedAt: String
    )
}
