/*
 * Holds one queued action; status starts as PENDING and createdAt is the moment each instance is
 * built.
 */
package com.dalledex.zentevo.dbEntities

import java.util.Calendar
import java.util.Date

data class OfflineAction(
    val id: Long = 0,
    val cpId: Long? = null,
    val eventId: String? = null,
    val data: OfflineActionData,
    val status: OfflineActionStatus = OfflineActionStatus.PENDING,
    val createdAt: Date = Calendar.getInstance().time
)
