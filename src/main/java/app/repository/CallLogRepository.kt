/*
 * Keeps locally stored call logs in step with a server. syncPending sends all pending logs in one
 * bulk request. It marks the logs the server processed as LOGGED with their server ids, copies ids
 * onto the matching calls, and then passes those logs to uploadRecordings. For each log that has a
 * recording, uploadRecordings requests a presigned URL and enqueues an asynchronous PUT of the
 * file, whose outcome goes to CallLogUploadCallback. Logs without a recording are deleted. How a
 * failure is handled depends on the exception type.
 */
package app.repository

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api.ApiClient as AppClient
import com.dalledex.zentevo.R
import app.analytics.AnalyticsTracker
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.CallLog
import com.dalledex.zentevo.dbEntities.LogStatus
import com.dalledex.zentevo.exception.ConnectivityException
import com.dalledex.zentevo.logging.ErrorLogger
import com.dalledex.zentevo.model.CallsCreateBulkRequestPayload
import com.dalledex.zentevo.model.Entity
import com.dalledex.zentevo.model.User
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The context parameter is not stored as a field, and instances are created only through
 * getInstance.
 */
class CallLogRepository private constructor(context: Context) {
    private val callDao = AppDatabase.instance.callDao()
    private val callLogDao = AppDatabase.instance.callLogDao()

    companion object {
        // Volatile makes the instance written inside the lock visible to threads that read it in
        // getInstance without locking.
        @Volatile
        private var mCallLogRepository: CallLogRepository? = null

        // This uses double-checked locking: the second null check inside synchronized means two
        // racing callers still create only one instance, and the context passed on later calls is
        // ignored.
        fun getInstance(mContext: Context): CallLogRepository =
            mCallLogRepository ?: synchronized(this) {
                mCallLogRepository ?: CallLogRepository(mContext).also {
                    mCallLogRepository = it
                }
            }
    }

    fun sendServiceDownBroadcast(
        showMessage: Boolean,
        context: Context,
    ) {
        // The broadcast stays inside the app process and carries the service name and a flag
        // telling receivers whether to show a message.
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(
            Intent("com.dalledex.broadcast.SERVICE_DOWN")
                .putExtra(
                    "SERVICE",
                    "CALL_SERVICE",
                )
                .putExtra(
                    "SHOW_MESSAGE",
                    showMessage,
                ),
        )
    }

    suspend fun deleteCallLog(callLog: CallLog) {
        callLogDao.delete(callLog)
    }

    suspend fun getAllCallLogs(): List<CallLog> {
        return callLogDao.getAll()
    }

    /**
     * AppClient.instance must be set, or a RuntimeException is thrown. Because response,
     * processedRequests and result are asserted non-null, a missing field throws before any
     * database row changes.
     */
    suspend fun syncPending(
        context: Context,
        pendingLogs: List<CallLog>,
    ) {
        val callLogPayloads =
            pendingLogs.map {
                CallsCreateBulkRequestPayload.CallLogPayload(
                    it.id,
                    it.phone,
                    it.action,
                    it.time,
                    it.duration,
                    it.status,
                    User(
                        Entity("channelpartner", it.cpId),
                        it.phone,
                    ),
                )
            }
        val payload = CallsCreateBulkRequestPayload(callLogPayloads)
        val jsonPayload = Gson().toJson(payload)
        val mediaType = context.getString(R.string.request_type).toMediaTypeOrNull()
        val appClient = AppClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        val callService = appClient.callingApi.value
        val response =
            callService.createBulkCallLogs(
                jsonPayload.toRequestBody(mediaType),
            ).response!!
        val processedIds = response.processedRequests!!
        val serverIdsMap = response.result!!

        // Only logs whose id appears in processedRequests change. For example, pending ids 1, 2, 3
        // with processed [1, 3] makes logs 1 and 3 LOGGED with serverIdsMap[1] and
        // serverIdsMap[3], and log 2 stays as it was. A processed id absent from the result map
        // gets a null serverId.
        val loggedLogs =
            pendingLogs.filter { processedIds.contains(it.id) }.map {
                it.copy(serverId = serverIdsMap[it.id], logStatus = LogStatus.LOGGED)
            }
        callLogDao.updateAll(loggedLogs)

        // Calls tied to these call log ids get the same server id as their log, before an upload
        // can throw: a LOGGED log is never sent again.
        val calls = callDao.getCallsByCallLogIds(processedIds).map {
            val serverId = serverIdsMap[it.id]
            it.copy(serverId = serverId)
        }
        callDao.updateCalls(calls)

        // This runs after both database updates, so an exception rethrown from uploadRecordings
        // leaves the LOGGED state already saved.
        uploadRecordings(loggedLogs)
    }

    suspend fun uploadRecordings(logs: List<CallLog>) {
        // Logs are handled in list order, and a rethrown exception ends the loop, so later logs
        // wait for the next call.
        logs.forEach { log ->
            if (log.recordingUri != null) {
                try {
                    val presignedUrl =
                        withContext(Dispatchers.IO) {
                            val bodyJson =
                                JSONObject().apply {
                                    put("call_id", log.serverId)
                                    // The extension is the text after the last dot, for example
                                    // "/dir/rec.m4a" gives "m4a". A path with no dot yields the
                                    // whole path.
                                    put("file_extension", log.recordingUri.substringAfterLast('.'))
                                }
                            val jsonPayload = bodyJson.toString()
                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                            val appClient =
                                AppClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
                            val callService = appClient.callingApi.value
                            callService.getPresignedUrl(jsonPayload.toRequestBody(mediaType))
                        }
                    withContext(Dispatchers.IO) {
                        val preSignedUrl = presignedUrl.response!!.preSignedUrl
                        val recordingFile = File(log.recordingUri)
                        // If the file is missing, nothing is uploaded and the log is neither
                        // deleted nor updated here.
                        if (recordingFile.exists()) {
                            val fileBytes = recordingFile
                            val mediaType = "application/octet-stream".toMediaTypeOrNull()
                            val appClient =
                                AppClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
                            val putCall =
                                appClient.localApi.value.putFile(
                                    preSignedUrl,
                                    fileBytes.asRequestBody(mediaType),
                                )

                            // enqueue returns at once, so errors from the PUT itself reach the
                            // callback and not the catch block below.
                            putCall.enqueue(
                                CallLogUploadCallback(this@CallLogRepository, log),
                            )
                        }
                    }
                } catch (e: Exception) {
                    when (e) {
                        is HttpException -> {
                            // HTTP 400, 403, 404 and 422 are reported to analytics and the loop
                            // continues. Any 5xx is rethrown, and other HTTP codes are passed over
                            // silently.
                            when {
                                e.code() == 400 || e.code() == 404 || e.code() == 422 || e.code() == 403 -> {
                                    AnalyticsTracker.logException(e)
                                }

                                e.code() in 500..599 -> {
                                    throw e
                                }
                            }
                        }

                        is SocketTimeoutException,
                        is UnknownHostException,
                        is ConnectException,
                        is ConnectivityException,
                        -> {
                            // Connectivity problems leave this log as it is and move on to the next one
                        }

                        else -> {
                            ErrorLogger.log(e)
                            AnalyticsTracker.logException(e)

                            // A stored count of 0, 1 or 2 becomes 1, 2 or 3, which is saved before
                            // rethrowing. A stored count of 3 becomes 4, which exceeds 3 and
                            // removes the log.
                            val failatures = log.uploadFailures + 1
                            if (failatures > 3) {
                                // Too many failed attempts: drop the log, clear the recording from its calls and delete the file
                                deleteCallLog(log)
                                // serverId is asserted non-null here, so a log without one throws
                                // instead of being cleaned up.
                                callDao.getCallsByServerIds(listOf(log.serverId!!)).map { it.copy(recordingUri = null) }
                                    .apply { callDao.updateCalls(this) }
                                if (File(log.recordingUri).exists()) {
                                    File(log.recordingUri).delete()
                                }
                            } else {
                                // The incremented count must be saved before the rethrow, because
                                // the rethrow leaves the method and the count would otherwise be
                                // lost.
                                callLogDao.update(log.copy(uploadFailures = failatures))
                                throw e
                            }
                        }
                    }
                }
            } else {
                // A log without a recording has nothing more to upload, so it is removed.
                deleteCallLog(log)
            }
        }
    }
}
