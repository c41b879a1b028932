/*
 * Holds one note; isDraft is an Int that defaults to 0, and cpId and eventId may be null.
 */
package com.dalledex.zentevo.dbEntities

import java.util.Date

data class Note(
    val id: String,
    val data: String,
    val type: String,
    val isDraft: Int = 0,
    val cpId: Long?,
    val eventId: String?,
    val serverCreatedAt: Date?,
    val deviceCreatedAt: Date?
)
