package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Holds the ProjectInfo as its single non-null response property.
 */
data class ProjectInfoApiResponse(
    @SerializedName("response") val response: ProjectInfo
)
