/*
 * Carries one attachment's id, name, url and MIME type from JSON.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Only contentType is renamed, from the key content_type.
 */
data class AttachmentResponse(
    val id: Long,
    val name: String,
    val url: String,
    @SerializedName("content_type")
    val contentType: String
)
