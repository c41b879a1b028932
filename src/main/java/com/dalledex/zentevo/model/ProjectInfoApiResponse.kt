/*
 * Wraps the ProjectInfo that Gson reads from the top-level response key.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class ProjectInfoApiResponse(
    @b_2("response") val response: ProjectInfo
)
