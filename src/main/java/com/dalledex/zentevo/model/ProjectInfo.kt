package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * meta_data and documents are declared non-null; documents may still be empty.
 */
data class ProjectInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("meta_data") val meta_data: MetaData,
    @SerializedName("documents") val documents: List<ProjectDocument>
)
