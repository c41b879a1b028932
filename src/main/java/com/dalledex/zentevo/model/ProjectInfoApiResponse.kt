package com.dalledex.zentevo.model

import i9.b_2

/**
 * Holds the ProjectInfo as its single non-null response property.
 */
data class ProjectInfoApiResponse(
    @b_2("response") val response: ProjectInfo
)
