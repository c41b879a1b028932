/*
 * One document record parsed by Gson, each property bound to the JSON key named in its annotation.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class ProjectDocument(
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("category") val category: String,
    @b_2("entity_id") val entity_id: Int,
    @b_2("entity_type") val entity_type: String,
    @b_2("resource_url") val resource_url: String,
    @b_2("resource_cdn_url") val resource_cdn_url: String?,
    @b_2("created_at") val created_at: Int,
    @b_2("status_id") val status_id: Int,
    @b_2("document_type") val document_type: String
)
