/*
 * Holds a note's fields for Gson serialization, each under its annotated JSON key; eventId and
 * cpId may be null.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class CreateNotePayload(
    @b_2("client_id") val clientId: String,
    @b_2("channel_partner_event_client_id") val eventId: String?,
    @b_2("channel_partner_id") val cpId: Long?,
    @b_2("data") val data: String,
    @b_2("note_type") val noteType: String = "text",
    @b_2("device_created_at") val deviceCreatedAt: String,
)
