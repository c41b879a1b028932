package app.model

/**
 * The header over one day's calls. dateTime is the first call's time in epoch milliseconds, as
 * text.
 */
class CallDateItem : CallListItem() {
    @JvmField var date: String = ""
    @JvmField var dateTime: String = ""

    override fun viewType(): Int = 0
}
