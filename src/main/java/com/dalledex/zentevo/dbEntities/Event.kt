package com.dalledex.zentevo.dbEntities

import android.graphics.Color
import app.common.DateTimeUtils
import app.dao.CalendarUtils
import java.util.Calendar
import java.util.Date

data class Event(
    val id: String,
    val cpId: Long,
    val projectId: Long?,
    val time: Date,
    val remindBefore: Long,
    val type: EventType,
    var status: EventStatus,
    val serverCreatedAt: Date?,
    val serverUpdatedAt: Date?,
    val deviceCreatedAt: Date?,
    val deviceUpdatedAt: Date?,
    val location: String? = null,
    val isSiteRegistration: Boolean = false,
    var lastSyncedData: String? = null
) {
    /**
     * Returns the human-readable label for the event type, followed by its status.
     */
    fun getEventTypeLabel(): String {
        // Done and cancelled are checked first; isMissed() only ever applies to NEW events.
        val statusSuffix = when {
            status == EventStatus.DONE -> " - done"
            status == EventStatus.CANCELLED -> " - cancelled"
            isMissed() -> " - missed"
            else -> ""
        }
        // Exhaustive over EventType, so a new type fails to compile until labelled here.
        return when (type) {
            EventType.FOLLOW_UP -> "Followup$statusSuffix"
            EventType.F2F -> "Face to Face$statusSuffix"
            EventType.SITE_VISIT -> "Visit Proposed$statusSuffix"
        }
    }

    /**
     * Returns the indicator color for the event type.
     */
    fun getIndicatorColor(): Int = when (type) {
        EventType.FOLLOW_UP -> Color.parseColor("#00BF65") // Green for follow-up
        EventType.F2F -> Color.parseColor("#EA9400")      // Orange for F2F
        EventType.SITE_VISIT -> Color.parseColor("#009EED") // Blue for site visit
    }

    fun getStartTimeFormatted() = DateTimeUtils.formatStartTime(time)

    /**
     * A NEW event is missed when its time lies before the cutoff built from the current date.
     */
    fun isMissed(): Boolean {
        // Only NEW events can be missed; other statuses return before any date work.
        if (status != EventStatus.NEW) return false
        // The cutoff is rebuilt from the current date on each call, so the result changes over
        // time.
        val cutoff = CalendarUtils.createCalendar(
            Calendar.getInstance().time,
            11, 0, 12, 0
        ).apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Strict comparison: an event exactly at the cutoff is not missed.
        return time.time < cutoff.timeInMillis
    }
}
