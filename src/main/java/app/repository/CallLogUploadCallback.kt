package app.repository

import app.analytics.track
import com.dalledex.zentevo.dbEntities.CallLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallLogUploadCallback(private val repository: CallLogRepository,
                            private val callLog: CallLog) : Callback<Void> {

    override fun onFailure(call: Call<Void>, t: Throwable) {
        t.track()
    }

    /**
     * The log is deleted only on a 2xx response. Any other response keeps it stored.
     */
    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        if (response.isSuccessful) {
            GlobalScope.launch {
                repository.deleteCallLog(callLog)
            }
        }
    }
}
