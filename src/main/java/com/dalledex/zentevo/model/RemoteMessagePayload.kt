/*
 * A named message with optional data, which Gson maps from its JSON keys.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class RemoteMessagePayload(
    @b_2("message_name") var messageName: String,
    @b_2("message_data") var messageData: MessageData?
) {
    /**
     * Every field has a default, so Kotlin code can build this class with no arguments.
     */
    data class MessageData(
        @b_2("forced") val forced: Boolean? = null,
        @b_2("agent_cp_project_mapping_ids") val agentCpProjectMappingIdsList: List<Long> = listOf(),
        @b_2("event_ids") val eventIdsList: List<String> = listOf(),
        @b_2("data") val data: String? = null
    )
}
