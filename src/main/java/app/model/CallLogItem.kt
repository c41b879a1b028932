package app.model

import com.dalledex.zentevo.model.CallLogsUIData

/**
 * One call row of the all-calls list.
 */
class CallLogItem : CallListItem() {
    @JvmField
    var callLog: CallLogsUIData? = null

    fun callDetails(): CallLogsUIData = callLog!!

    override fun viewType(): Int = 1
}
