/*
 * Room table of attachments, each keyed by a caller-supplied Long id.
 */
package com.dalledex.zentevo.dbEntities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Attachment(
        @PrimaryKey val id: Long,
        val name: String,
        val url: String,
        val type: String
)
