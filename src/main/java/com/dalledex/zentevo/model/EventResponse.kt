package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay as strings and are not parsed here. The device timestamps, projectId and
 * statusMetadata may be null, and metadata defaults to null when the constructor call omits it.
 */
data class EventResponse(
        @SerializedName("agent")
        val agent: Agent,
        @SerializedName("agent_cp_project_mappings")
        val agentCpProjectMapping: List<AgentCpProjectMapping>,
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
        @SerializedName("notes")
        val notes: List<Note>,
        @SerializedName("metadata")
        val metadata: MetaData? = null) {
    data class Agent(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("phone")
            val phone: String,
            @SerializedName("phone_country_id")
            val phoneCountryId: Int)

    data class StatusMetadata(
            @SerializedName("cancel_reason_id")
            val cancelReasonId: Int?,
            @SerializedName("comment")
            val comment: String)

    /**
     * isSiteRegistration defaults to false but may also be null, so a check against true covers
     * both cases.
     */
    data class MetaData(
            @SerializedName("location")
            val location: Location? = null,
            @SerializedName("is_site_registration")
            val isSiteRegistration: Boolean? = false
    )
}
