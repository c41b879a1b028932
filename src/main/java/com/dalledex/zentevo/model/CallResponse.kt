/*
 * Holds one call record as Gson reads it from JSON, with each property bound to its snake_case key
 * by @SerializedName and the agent and entity kept as nested objects.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Only leadId and recordingUrl are nullable with defaults. startTime and durationInSec are Long,
 * while endTime, insertedAt and updatedAt are Int, so those three cannot hold values above
 * 2147483647.
 */
data class CallResponse(
    @SerializedName("id")
    var id: Long,
    @SerializedName("action")
    var action: String,
    @SerializedName("agent_details")
    var agentDetails: CallAgentDetails,
    @SerializedName("duration_in_sec")
    var durationInSec: Long,
    @SerializedName("call_number")
    var callNumber: String,
    @SerializedName("end_time")
    var endTime: Int,
    @SerializedName("entity")
    var entity: CallUserEntity,
    @SerializedName("first_leg_status")
    var firstLegStatus: String,
    @SerializedName("from")
    var from: String,
    @SerializedName("inserted_at")
    var insertedAt: Int,
    @SerializedName("lead_id")
    var leadId: Long? = null,
    @SerializedName("recording_url")
    var recordingUrl: String? = null,
    @SerializedName("second_leg_status")
    var secondLegStatus: String,
    @SerializedName("start_time")
    var startTime: Long,
    @SerializedName("to")
    var to: String,
    @SerializedName("updated_at")
    var updatedAt: Int
)
