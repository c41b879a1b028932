package com.dalledex.zentevo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import calllog.handleCallDetailsEventCoroutine
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CallLog
import com.dalledex.zentevo.model.ConnectAppCallData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives the calls that the companion calling app sends back after FetchCallLogs asked for them:
 * action R.string.call_details_event_action, extra "callDetails" holding the calls as a JSON list
 * of ConnectAppCallData. They are stored and uploaded off the main thread.
 */
class CallLogsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != context.getString(R.string.call_details_event_action)) return
        val json = intent.getStringExtra("callDetails") ?: return
        val callDetails: List<ConnectAppCallData> =
            Gson().fromJson(json, object : TypeToken<List<ConnectAppCallData>>() {}.type)
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                handleCallDetailsEventCoroutine(context.applicationContext, callDetails, this@CallLogsReceiver)
            } finally {
                pendingResult.finish()
            }
        }
    }

    /** Called with the calls that matched a partner, once they are stored and their upload is queued. */
    fun processCallLogs(context: Context, callLogs: List<CallLog>) {
        Timber.d("Stored %d calls from the calling app", callLogs.size)
    }
}
