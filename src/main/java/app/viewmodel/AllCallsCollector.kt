/*
 * Turns each call joined with its channel partner into a CallLogsUIData row, looking up the
 * partner's firm through the view model's repository one row at a time. The finished list is then
 * published to the LiveData in one assignment.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.DateUtils
import com.dalledex.zentevo.dbEntities.CallWithCp
import com.dalledex.zentevo.model.CallLogsUIData
import java.util.Date

class AllCallsCollector(
    private val owner: MutableLiveData<List<CallLogsUIData>>,
    private val allCallLogsWithCp: List<CallWithCp>,
    private val viewModel: CallLogsViewModel
) {
    suspend fun collect() {
        val resultList = arrayListOf<CallLogsUIData>()
        for(callLogWithCp in allCallLogsWithCp) {
            val call = callLogWithCp.call
            val cp = callLogWithCp.channelPartner
            val firm = viewModel.repository.getById(cp.firmId)
            // Rows keep the input order, and a partner with no name is shown as "Unnamed - "
            // followed by its primary phone.
            resultList.add(CallLogsUIData(
                call.id,
                call.time.toString(),
                call.cpId,
                call.phone,
                DateUtils.getFormatedDate(Date().apply { time = call.time }),
                call.duration,
                call.recordingUri,
                call.action,
                call.status,
                cp.name ?: "Unnamed - " + cp.primaryPhone,
                firm!!.name
            ))
        }
        // This uses value rather than postValue, so collect must resume on the main thread, and
        // observers get the whole list at once.
        owner.value = resultList
    }
}
