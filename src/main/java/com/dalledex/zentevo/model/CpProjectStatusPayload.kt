package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Applies a single status to every mapping id listed. Comment is optional.
 */
data class CpProjectStatusPayload(
    @SerializedName("acpm_ids")val agentCpProjectMappingList: List<Long>,
    @SerializedName("comment") val comment: String?,
    @SerializedName("reason_ids")val reasonIds: List<String>,
    @SerializedName("status")val status: String
)
