package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * deviceCreatedAt, channelPartnerEventIds and cpId may be null; every other field is non-null and
 * must be supplied.
 */
data class Note(
    @field:SerializedName("client_id")
    val clientId: String,
    @field:SerializedName("created_at")
    val createdAt: String,
    @field:SerializedName("data")
    val data: String,
    @field:SerializedName("device_created_at")
    val deviceCreatedAt: String?,
    @field:SerializedName("note_type")
    val type: String,
    @field:SerializedName("channel_partner_event")
    val channelPartnerEventIds: ChannelPartnerEventIds?,
    @field:SerializedName("channel_partner_id")
    val cpId: Long?
) {
    /**
     * Holds both a numeric id and a string clientId for one event.
     */
    data class ChannelPartnerEventIds(
        @field:SerializedName("id")
        val id: Long,
        @field:SerializedName("client_id")
        val clientId: String
    )

}
