/*
 * Room table of call records with the same fields as Call plus logStatus and an uploadFailures
 * count starting at 0; cpId has no foreign key here.
 */
package com.dalledex.zentevo.dbEntities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CallLog(
        @PrimaryKey val id: String,
        val serverId: Long?,
        val cpId: Long,
        val time: Long,
        val phone: String,
        val duration: Long,
        val action: String,
        val status: String,
        val logStatus: LogStatus,
        val recordingUri: String?,
        val uploadFailures: Int = 0
)
