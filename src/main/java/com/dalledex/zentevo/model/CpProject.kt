package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps and ranking are kept as raw strings. The device update time may be missing.
 */
data class CpProject(
    @SerializedName("id") val id: Long,
    @SerializedName("project_id") val projectId: Long,
    @SerializedName("ranking") val ranking: String,
    @SerializedName("status_id") val statusId: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("device_updated_at") val deviceUpdatedAt: String?

)
