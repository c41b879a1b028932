/*
 * JSON body whose acpm_ids key carries agentCpProjectMappingList; comment is the only nullable
 * field.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class CpProjectStatusPayload(
    @b_2("acpm_ids")val agentCpProjectMappingList: List<Long>,
    @b_2("comment") val comment: String?,
    @b_2("reason_ids")val reasonIds: List<String>,
    @b_2("status")val status: String
)
