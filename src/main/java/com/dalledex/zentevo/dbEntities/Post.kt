/*
 * Holds one published post with its attachments, content, read flag and publish time.
 */
package com.dalledex.zentevo.dbEntities

import java.util.Date

data class Post(
    val id: Long,
    val attachments: List<Attachment>,
    val contentTypeId: Int,
    val content: Content,
    val isRead: Boolean,
    val publishedAt: Date
)
