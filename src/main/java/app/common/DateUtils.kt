package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * The day of a call as the call history groups and heads it, e.g. "07 Mar 2024".
     */
    @JvmStatic
    fun getFormatedDate(date: Date): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
}
