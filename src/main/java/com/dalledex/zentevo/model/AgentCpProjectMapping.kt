package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Nested classes follow the payload's nesting: mapping, then project, then developer. assignedAt
 * reads "created_at". Timestamps stay unparsed strings, and reasonIds entries may be null.
 */
data class AgentCpProjectMapping(
    @SerializedName("project_cp_mapping")
    val projectCpMapping: ProjectCpMapping,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("number_of_bookings")
    val noOfBookings: Int,
    @SerializedName("reason_ids")
    val reasonIds: List<String?>,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_updated_at")
    val statusUpdatedAt: String,
    @SerializedName("created_at")
    val assignedAt: String
) {
    data class ProjectCpMapping(
        @SerializedName("developer_cp_mapping")
        val developerCpMapping: DeveloperCpMapping,
        @SerializedName("id")
        val id: Long,
        @SerializedName("project_id")
        val projectId: Long,
        @SerializedName("project_name")
        val projectName: String
    ) {
        data class DeveloperCpMapping(
            @SerializedName("developer_id")
            val developerId: Long,
            @SerializedName("id")
            val id: Long,
            @SerializedName("rating")
            val rating: String
        )
    }
}
