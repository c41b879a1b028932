/*
 * Holds one event decoded from JSON. Each property is bound to a snake_case key through the
 * imported SerializedName alias, and the nested classes model the agent, status and metadata
 * sub-objects. All timestamps stay as raw strings, so any date parsing happens outside these
 * classes.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only projectId, statusMetadata, metadata and the two device timestamps are nullable; metadata
 * also defaults to null when omitted.
 */
data class EventResponse(
        @b_2("agent")
        val agent: Agent,
        @b_2("agent_cp_project_mappings")
        val agentCpProjectMapping: List<AgentCpProjectMapping>,
        @b_2("client_id")
        val clientId: String,
        @b_2("created_at")
        val createdAt: String,
        @b_2("device_created_at")
        val deviceCreatedAt: String?,
        @b_2("device_updated_at")
        val deviceUpdatedAt: String?,
        @b_2("event_type")
        val eventType: String,
        @b_2("project_id")
        val projectId: Long?,
        @b_2("remind_before")
        val remindBefore: Long,
        @b_2("start_time")
        val startTime: String,
        @b_2("status")
        val status: String,
        @b_2("status_metadata")
        val statusMetadata: StatusMetadata?,
        @b_2("status_updated_at")
        val statusUpdatedAt: String,
        @b_2("updated_at")
        val updatedAt: String,
        @b_2("notes")
        val notes: List<Note>,
        @b_2("metadata")
        val metadata: MetaData? = null) {
    data class Agent(
            @b_2("id")
            val id: Int,
            @b_2("name")
            val name: String,
            @b_2("phone")
            val phone: String,
            @b_2("phone_country_id")
            val phoneCountryId: Int)

    data class StatusMetadata(
            @b_2("cancel_reason_id")
            val cancelReasonId: Int?,
            @b_2("comment")
            val comment: String)

    /**
     * Both properties have defaults, so a MetaData built with no arguments has no location and
     * isSiteRegistration false.
     */
    data class MetaData(
            @b_2("location")
            val location: Location? = null,
            @b_2("is_site_registration")
            val isSiteRegistration: Boolean? = false
    )
}
