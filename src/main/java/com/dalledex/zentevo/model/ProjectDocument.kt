package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Only resource_cdn_url is nullable; resource_url beside it is declared non-null.
 */
data class ProjectDocument(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String,
    @SerializedName("entity_id") val entity_id: Int,
    @SerializedName("entity_type") val entity_type: String,
    @SerializedName("resource_url") val resource_url: String,
    @SerializedName("resource_cdn_url") val resource_cdn_url: String?,
    @SerializedName("created_at") val created_at: Int,
    @SerializedName("status_id") val status_id: Int,
    @SerializedName("document_type") val document_type: String
)
