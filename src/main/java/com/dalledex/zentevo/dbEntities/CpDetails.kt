/*
 * Bundles a channel partner with its firm, projects, events, calls and notes, and derives summary
 * values from them. A partner is ignored only when some project has a visible status and no recent
 * activity falls after a cutoff time.
 */
package com.dalledex.zentevo.dbEntities

import app.common.AppSession
import app.dao.CalendarUtils
import com.dalledex.zentevo.BuildConfig
import java.util.Calendar
import java.util.Date

data class CpDetails (
    val cp : ChannelPartner,

    val firm : CpFirm,

    val projects : List<CpProject>,
    val events : List<Event>,
    val calls : List<Call>,
    val notes : List<Note>
)
{
    /**
     * Release builds count this many days back; the debug value below counts minutes.
     */
    private val ignoreThreshold = 7
    private val ignoreThresholdForDebug = 15

    /**
     * Latest assignment time in epoch millis; null when there are no projects.
     */
    val assignedTime:Long?
        get() = projects.maxByOrNull { it.assignedAt }?.assignedAt?.time

    val ranking:String?
        get() = projects.maxByOrNull { it.ranking }?.ranking


    val isIgnored:Boolean
        get() {

            // Partners without any visible-status project are never reported as ignored.
            for (p in projects) {
                if (AppSession.StatusFilters.visibleStatuses.contains(p.statusId)) {
                    return !isActive
                }
            }
            return false
        }

    private val ignoredCpDate: Date
        get() = if (BuildConfig.BUILD_TYPE != "release") {
            val cal = Calendar.getInstance()
            cal.add(Calendar.MINUTE, -ignoreThresholdForDebug)
            cal.time
        } else {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, -ignoreThreshold)
            val date = cal.time
            // Seconds and milliseconds are zeroed on the calendar that CalendarUtils returns.
            val ignoreTime = CalendarUtils.createCalendar(date, 11, 0, 12, 0)
            ignoreTime[Calendar.SECOND] = 0
            ignoreTime[Calendar.MILLISECOND] = 0
            Date(ignoreTime.timeInMillis)
        }

    private val isActive:Boolean

        get() {
            val d = ignoredCpDate
            for (p in projects) {
                // Any project status change strictly after the cutoff makes the partner active.
                if (p.statusUpdatedAt.compareTo(d) > 0)
                    return true
            }
            for (event in events) {
                // Device update time takes precedence over server time.
                val ud = if (event.deviceUpdatedAt != null) {
                    event.deviceUpdatedAt
                } else {
                    event.serverUpdatedAt
                }
                val ii = ud != null && ud.compareTo(d) > 0
                when (event.status) {
                    // A new event counts if updated or scheduled after the cutoff, a done event
                    // only if updated after it.
                    EventStatus.NEW -> if (ii || event.time.compareTo(d) > 0)
                        return true
                    EventStatus.DONE -> if (ii)
                        return true
                    else -> {}
                }
            }
            return false
        }

}
