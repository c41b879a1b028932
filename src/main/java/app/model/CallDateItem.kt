package app.model

/**
 * The header above one day's calls: the day as text, and the time of its first call in epoch
 * milliseconds (as text), which tells whether the day is today.
 */
class CallDateItem : CallListItem() {
    @JvmField
    var date: String = ""

    @JvmField
    var dateTime: String = ""

    override fun viewType(): Int = 0
}
