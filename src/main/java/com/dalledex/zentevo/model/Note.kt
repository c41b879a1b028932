/*
 * Holds one note record that Gson reads from or writes to JSON. Each property maps to a snake_case
 * key through SerializedName, imported here as b_2. The nested event ids come from their own
 * object.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class Note(
    @field:b_2("client_id")
    val clientId: String,
    @field:b_2("created_at")
    val createdAt: String,
    @field:b_2("data")
    val data: String,
    @field:b_2("device_created_at")
    val deviceCreatedAt: String?,
    @field:b_2("note_type")
    val type: String,
    @field:b_2("channel_partner_event")
    val channelPartnerEventIds: ChannelPartnerEventIds?,
    @field:b_2("channel_partner_id")
    val cpId: Long?
) {
    /**
     * Maps the nested channel_partner_event object to its id and client_id.
     */
    data class ChannelPartnerEventIds(
        @field:b_2("id")
        val id: Long,
        @field:b_2("client_id")
        val clientId: String
    )

}
