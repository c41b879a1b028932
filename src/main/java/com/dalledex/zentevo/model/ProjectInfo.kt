/*
 * A project parsed by Gson, carrying its metadata and the list of its documents.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class ProjectInfo(
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("meta_data") val meta_data: MetaData,
    @b_2("documents") val documents: List<ProjectDocument>
)
