/*
 * Holds a project mapping row parsed from JSON; timestamps stay raw strings, and deviceUpdatedAt
 * is the only nullable field.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class CpProject(
    @b_2("id") val id: Long,
    @b_2("project_id") val projectId: Long,
    @b_2("ranking") val ranking: String,
    @b_2("status_id") val statusId: Int,
    @b_2("created_at") val createdAt: String,
    @b_2("updated_at") val updatedAt: String,
    @b_2("device_updated_at") val deviceUpdatedAt: String?

)
