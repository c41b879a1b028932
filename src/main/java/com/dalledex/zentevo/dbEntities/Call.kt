/*
 * Room table of calls keyed by a String id, each tied to a ChannelPartner through cpId; serverId
 * and recordingUri may be null.
 */
package com.dalledex.zentevo.dbEntities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Changing a ChannelPartner id cascades into cpId; the cpId index backs this constraint.
 */
@Entity(
        foreignKeys = [
            ForeignKey(entity = ChannelPartner::class,
                    parentColumns = ["id"],
                    childColumns = ["cpId"],
                    onUpdate = ForeignKey.CASCADE
            )
        ],
        indices = [Index("cpId")]
)
data class Call(
        @PrimaryKey val id: String,
        val serverId: Long?,
        val cpId: Long,
        val time: Long,
        val phone: String,
        val duration: Long,
        val action: String,
        val status: String,
        val recordingUri: String?
)
