package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time texts shown on the screens, in the device's time zone.
 */
object DateTimeUtils {

    /** The time of day of an event, such as "03:30 PM". */
    @JvmStatic
    fun formatStartTime(date: Date): String = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
}
