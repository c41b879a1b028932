package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * One published post of the posts feed; publishedAt is in epoch seconds.
 */
data class PostResponse(
    @SerializedName("post_publish_id")
    val postPublishId: Long,
    @SerializedName("content_type_id")
    val contentTypeId: Int,
    val content: Content,
    val attachments: List<AttachmentResponse>,
    @SerializedName("published_at")
    val publishedAt: Long
)
