package app.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date and time texts shown on the screens, in the device's time zone.
 */
object DateTimeUtils {

    /** The time of day of an event, such as "03:30 PM". */
    @JvmStatic
    fun formatStartTime(date: Date): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)

    /** A day as a call list shows it, such as "16 Dec 2026". */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)

    /** The time of day of an instant given in epoch milliseconds, such as "03:30 PM". */
    @JvmStatic
    fun formatTime(millis: Long): String = formatStartTime(Date(millis))

    /** A calendar with every field cleared (midnight), for adding up a duration field by field. */
    @JvmStatic
    fun blankCalendar(): Calendar = Calendar.getInstance().apply { clear() }

    /** The current instant. */
    @JvmStatic
    fun now(): Date = Date()

    /** Local midnight of today. */
    @JvmStatic
    fun startOfToday(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    /** Local midnight of the day of date, in epoch milliseconds. */
    @JvmStatic
    fun startOfDayMillis(date: Date): Long = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last millisecond of the day of date, in epoch milliseconds. */
    @JvmStatic
    fun endOfDayMillis(date: Date): Long = startOfDayMillis(date) + 86400000L - 1
}
