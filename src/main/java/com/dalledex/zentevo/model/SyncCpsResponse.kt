/*
 * Describes one page of a paginated channel-partner sync response, as Gson deserialises it from
 * JSON keys named by each SerializedName. Each partner carries its firm, phones, notes,
 * localities, project mappings and events. Each event nests its agent and optional status
 * metadata. When nextPageExists is true, nextUrl is the address of the following page.
 */
package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.Phone
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a non-null Kotlin type such as nextUrl can still hold null
 * at runtime when its key is missing from the JSON.
 */
data class SyncCpsResponse (

    @SerializedName("channel_partners")
    val channelPartners: List<ChannelPartner>,

    @SerializedName("next_page_exists")
    val nextPageExists: Boolean,

    @SerializedName("next_url")
    val nextUrl: String
) {
    /**
     * Phones deserialise straight into the Phone database entity, so that entity's field names
     * must match the JSON. Only email and name are declared nullable here.
     */
    data class ChannelPartner (

        @SerializedName("agent_cp_project_mappings")
        val agentCpProjectMappings: List<AgentCpProjectMapping>,

        @SerializedName("email")
        val email: String?,

        @SerializedName("events")
        val events: List<EventResponse>,

        @SerializedName("firm")
        val firm: CpFirmResponse,

        @SerializedName("id")
        val id: Long,

        @SerializedName("name")
        val name: String?,

        @SerializedName("notes")
        val notes: List<Note>,

        @SerializedName("operational_localities")
        val operationalLocalities: List<Locality>,

        @SerializedName("phones")
        val phones: List<Phone>
    ) {
        /**
         * Every timestamp stays a raw String, so callers parse it themselves. With no no-arg
         * constructor, Gson may skip the metadata default, but a missing key still leaves it null.
         */
        data class EventResponse (

            @SerializedName("agent")
            val agent: Agent,

            @SerializedName("client_id")
            val clientId: String,

            @SerializedName("created_at")
            val createdAt: String,

            @SerializedName("device_created_at")
            val deviceCreatedAt: String?,

            @SerializedName("device_updated_at")
            val deviceUpdatedAt: String?,

            @SerializedName("event_type")
            val eventType: String,

            @SerializedName("project_id")
            val projectId: Long?,

            @SerializedName("remind_before")
            val remindBefore: Long,

            @SerializedName("start_time")
            val startTime: String,

            @SerializedName("status")
            val status: String,

            @SerializedName("status_metadata")
            val statusMetadata: StatusMetadata?,

            @SerializedName("status_updated_at")
            val statusUpdatedAt: String,

            @SerializedName("updated_at")
            val updatedAt: String,

            // Metadata type of the top-level EventResponse model, not this nested class
            @SerializedName("metadata")
            val metadata: com.dalledex.zentevo.model.EventResponse.MetaData? = null
        ) {
            /**
             * Only the agent's id, name, phone and phone country id are captured.
             */
            data class Agent (

                @SerializedName("id")
                val id: Int,

                @SerializedName("name")
                val name: String,

                @SerializedName("phone")
                val phone: String,

                @SerializedName("phone_country_id")
                val phoneCountryId: Int
            )

            /**
             * cancelReasonId is nullable, but comment is declared non-null.
             */
            data class StatusMetadata (

                @SerializedName("cancel_reason_id")
                val cancelReasonId: Int?,

                @SerializedName("comment")
                val comment: String
            )

        }
    }

}
