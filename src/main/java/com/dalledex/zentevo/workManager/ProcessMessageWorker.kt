/*
 * Handles a remote message passed to WorkManager as input data. The worker reads a message name
 * and a JSON payload, parses the payload into RemoteMessagePayload.MessageData, and runs the
 * repository action that matches the name. The repositories are singletons fetched when the worker
 * is built. Each branch yields a Resource or null, and its status decides the WorkManager result.
 */
package com.dalledex.zentevo.workManager

import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.repository.CallRepository
import app.repository.CpProjectRepository
import app.repository.CpRepository
import app.repository.EventRepository
import app.repository.LogDbRepository
import app.repository.OfflineActionRepository
import app.repository.FetchMetadataCoroutine
import app.repository.RefreshUserCoroutine
import app.repository.ResetAppCoroutine
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.model.RemoteMessagePayload
import com.dalledex.zentevo.model.Resource
import com.bugsnag.android.Bugsnag
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Worker class for processing remote message
 */
class ProcessMessageWorker(
        val context: Context,
        workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * These are built when the worker is constructed, before doWork runs, and getInstance supplies
     * shared repositories backed by AppDatabase DAOs.
     */
    private val cpRepository = CpRepository.getInstance(AppDatabase.getInstance(context).cpProjectDao())
    private val cpProjectRepository = CpProjectRepository.getInstance(AppDatabase.getInstance(context).attachmentDao())
    private val callRepository = CallRepository.getInstance(context)
    private val eventRepository = EventRepository.getInstance(context)

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // getString returns null for a missing key, and a null name falls through to the else
            // branch.
            val messageName = inputData.getString("messageName")
            val messageDataJson = inputData.getString("messageData")



            // Malformed JSON is reported to Bugsnag and replaced with a default MessageData, so
            // the branches still run with default field values.
            var messageData = try {
                Gson().fromJson(messageDataJson, RemoteMessagePayload.MessageData::class.java)
            } catch (e: JsonSyntaxException) {
                Bugsnag.notify(e)
                RemoteMessagePayload.MessageData()
            }

            // Each branch's value is its last expression, a Resource or null, which the status
            // check below consumes.
            val result = when (messageName) {
                "reset_app" -> {
                    //Reset the app
                    cpRepository.ResetAppCoroutine(cpRepository, context)
                }

                "update_meta" -> {
                    //Update metadata
                    FetchMetadataCoroutine(context)()
                }

                "sync_cp" -> {
                    //Sync cp
                    val isForced = messageData.forced ?: false
                    // A missing forced flag means a non-forced sync.
                    cpRepository.syncCps(context, isForced)
                }

                "delete_cp" -> {
                    //Delete cp
                    cpProjectRepository.delete(messageData.agentCpProjectMappingIdsList)
                    // Only this event deletion's Resource becomes the branch result, and the
                    // project deletion's result above is discarded.
                    eventRepository.delete(messageData.eventIdsList)
                }

                "sync_calls" -> {
                    //Sync calls
                    val isForced = messageData.forced ?: false
                    callRepository.syncCalls(isForced)
                }


                "update_agent_details" -> {
                    RefreshUserCoroutine(applicationContext)()
                }


                "reset_offline_failures" -> {
                    Bugsnag.notify(Exception("reset_offline_failures Notification received"))
                    // A missing "data" value becomes 0, so every failed action is reset.
                    OfflineActionRepository.getInstance(applicationContext).updateOfflineFailedData(messageData.data?.toLong() ?: 0)
                }

                "log_db_data" -> {
                    // Toasts must be shown on the main thread, while doWork runs on
                    // Dispatchers.IO.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(applicationContext, "log_db_data Notification received", Toast.LENGTH_LONG).show()
                    }
                    // LogLocalDatabaseWorker is enqueued as a one-time request, and this worker
                    // does not wait for it.
                    GlobalScope.launch(Dispatchers.IO) {
                        WorkManager.getInstance(applicationContext).enqueue(OneTimeWorkRequest.from(LogLocalDatabaseWorker::class.java))
                    }

                    Bugsnag.notify(Exception("log_db_data Notification received"))
                    // Success is returned whatever happens to the toast or the enqueued upload.
                    Resource.success(null)
                }

                else -> {
                    //Unknown remote message
                    Bugsnag.notify(Exception("Unhandled remote message: $messageName"))
                    // A null result makes result?.status null, which the check below maps to
                    // success.
                    null
                }
            }

            // Only ERROR becomes failure. SUCCESS, any other status and null all become success.
            when (result?.status) {
                Resource.Status.SUCCESS -> Result.success()
                Resource.Status.ERROR -> Result.failure()
                else -> Result.success()
            }
        }
    }
}
