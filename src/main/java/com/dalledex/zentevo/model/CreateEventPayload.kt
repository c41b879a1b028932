/*
 * Request body for scheduling an event for a client and channel partner, optionally carrying one
 * nested note; all times travel as strings rather than date types.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Project, status and note may be null, and only status has a default, so callers can leave it
 * out.
 */
data class CreateEventPayload(
    @b_2("client_id") val clientId: String,
    @b_2("channel_partner_id") val cpId: Long,
    @b_2("project_id") val projectId: Long?,
    @b_2("event_type") val eventType: String,
    @b_2("remind_before") val remindBefore: Long,
    @b_2("start_time") val startTime: String,
    @b_2("status") val status: String? = null,
    @b_2("device_created_at") val deviceCreatedAt: String,
    @b_2("note") val note: Note?,
) {
    /**
     * The note has its own client id and device creation time, kept separate from the event's
     * fields.
     */
    data class Note(
        @b_2("client_id") val clientId: String,
        @b_2("data") val data: String,
        @b_2("note_type") val noteType: String,
        @b_2("device_created_at") val deviceCreatedAt: String
    )
}
