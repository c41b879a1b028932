/*
 * Maps the JSON for an agent's CP assignment to a project through Gson. The project mapping and
 * the developer mapping nest the same way the payload does. Each property is read from the JSON
 * key in its annotation, and created_at fills assignedAt.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * comment is the only nullable property, and reasonIds may contain null entries.
 */
data class AgentCpProjectMapping(
    @b_2("project_cp_mapping")
    val projectCpMapping: ProjectCpMapping,
    @b_2("comment")
    val comment: String?,
    @b_2("id")
    val id: Long,
    @b_2("number_of_bookings")
    val noOfBookings: Int,
    @b_2("reason_ids")
    val reasonIds: List<String?>,
    @b_2("status")
    val status: String,
    @b_2("status_updated_at")
    val statusUpdatedAt: String,
    @b_2("created_at")
    val assignedAt: String
) {
    data class ProjectCpMapping(
        @b_2("developer_cp_mapping")
        val developerCpMapping: DeveloperCpMapping,
        @b_2("id")
        val id: Long,
        @b_2("project_id")
        val projectId: Long,
        @b_2("project_name")
        val projectName: String
    ) {
        data class DeveloperCpMapping(
            @b_2("developer_id")
            val developerId: Long,
            @b_2("id")
            val id: Long,
            @b_2("rating")
            val rating: String
        )
    }
}
