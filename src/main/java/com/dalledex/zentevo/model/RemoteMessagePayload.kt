package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * messageData is nullable, so a payload may carry only messageName.
 */
data class RemoteMessagePayload(
    @SerializedName("message_name") var messageName: String,
    @SerializedName("message_data") var messageData: MessageData?
) {
    /**
     * Constructor defaults are empty ID lists and null for forced and data.
     */
    data class MessageData(
        @SerializedName("forced") val forced: Boolean? = null,
        @SerializedName("agent_cp_project_mapping_ids") val agentCpProjectMappingIdsList: List<Long> = listOf(),
        @SerializedName("event_ids") val eventIdsList: List<String> = listOf(),
        @SerializedName("data") val data: String? = null
    )
}
