/*
 * Links a cp to a project with its ranking, status, booking count, and the dates of assignment and
 * last status update.
 */
package com.dalledex.zentevo.dbEntities

import java.util.Date

data class CpProject(
    val id: Long,
    val cpId: Long,
    val projectId: Long,
    val ranking: String,
    val statusId: CpProjectStatus,
    val noOfBookings: Int,
    val statusUpdatedAt: Date,
    val reasonIds: List<String>?,
    val comment: String?,
    val assignedAt: Date
)
