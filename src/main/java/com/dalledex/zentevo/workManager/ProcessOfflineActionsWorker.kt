/*
 * Sends the queued offline actions to the server one at a time, oldest-pending first as the
 * repository returns them, by passing each to processOfflineAction until none are pending. If an
 * action fails, the worker asks WorkManager to retry, and after enough attempts replaces itself
 * with a fresh unique request that waits for a network connection. Unexpected exceptions are
 * logged and reported, and the work still ends as a success. restoreToPreviousState undoes the
 * local effect of a failed action according to its type.
 */
package com.dalledex.zentevo.workManager

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.dbEntities.OfflineActionType
import com.dalledex.zentevo.model.CreateEventPayload
import com.dalledex.zentevo.model.CreateNotePayload
import com.dalledex.zentevo.model.Resource
import com.bugsnag.android.Bugsnag
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.CpRepository
import app.repository.EventRepository
import app.repository.NoteRepository
import app.repository.OfflineActionRepository
import app.sync.offline.processOfflineAction
import timber.log.Timber

class ProcessOfflineActionsWorker(internal val appContext: Context, workerParameters: WorkerParameters) : CoroutineWorker(appContext, workerParameters) {
    internal val offlineActionRepository = OfflineActionRepository.getInstance(appContext)
    internal val eventRepository = EventRepository.getInstance(appContext)
    internal val noteRepository = NoteRepository.getInstance(appContext)
    internal val syncRepository = CpRepository.getInstance(AppDatabase.instance.cpProjectDao())

    override suspend fun doWork(): Result {

        return withContext(Dispatchers.IO) {

            try {

                // The loop only ends when this returns null, so each successful
                // processOfflineAction must leave that action no longer pending, or the same
                // action is fetched again forever.
                var action = offlineActionRepository.getNextPendingAction()

                while (action != null) {

                    val status = withContext(Dispatchers.IO) {
                        processOfflineAction(action!!)
                    }

                    if (status == Resource.Status.ERROR) {

                        // runAttemptCount starts at 0, so runs 0 through 10 (eleven in all) hand
                        // back to WorkManager's own backoff; on run 11 the work is rescheduled
                        // instead.
                        if (runAttemptCount <= 10) {
                            return@withContext Result.retry()
                        } else {
                            // The unique work is cancelled and then re-enqueued under the same
                            // name, which gives a new request whose run count starts again at 0.
                            WorkManager.getInstance(appContext).cancelUniqueWork("PROCESS_OFFLINE_ACTIONS")

                            // Set Exponential info
                            val retry = OneTimeWorkRequest.Builder(ProcessOfflineActionsWorker::class.java)
                                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                .setBackoffCriteria(
                                    BackoffPolicy.EXPONENTIAL,
                                    10000L, TimeUnit.MILLISECONDS
                                )
                                .build()
                            // With the backoff set to 10000 ms and EXPONENTIAL, later retries of
                            // this request wait about 10 s, 20 s, 40 s and so on.
                            WorkManager.getInstance(appContext).enqueueUniqueWork(
                                "PROCESS_OFFLINE_ACTIONS",
                                ExistingWorkPolicy.KEEP, retry
                            )
                            // Stops draining the queue; the remaining actions are handled by the
                            // newly enqueued request.
                            break
                        }
                    } else {
                        action = offlineActionRepository.getNextPendingAction()
                    }

                }

            } catch (e: Exception) {
                Timber.d(e)
                Bugsnag.notify(e)
            }

            // Reached after the queue empties, after the break, or after an exception, so
            // WorkManager never retries because of a thrown exception.
            return@withContext Result.success()
        }
    }

    /**
     * payloadJson is parsed as the payload class that matches the action type; types not listed
     * below leave local data unchanged.
     */
    suspend fun restoreToPreviousState(offlineAction: OfflineAction, payloadJson: String) {
        val gson = Gson()

        when(offlineAction.data.type) {
            OfflineActionType.CREATE_NOTE -> {
                val payload = gson.fromJson(payloadJson, CreateNotePayload::class.java)
                // A created note or event only exists locally under its clientId, so undoing the
                // creation deletes it.
                noteRepository.noteDao.deleteById(payload.clientId)
            }

            OfflineActionType.CREATE_EVENT -> {
                val payload = gson.fromJson(payloadJson, CreateEventPayload::class.java)
                eventRepository.deleteById(payload.clientId)
            }


            OfflineActionType.RESCHEDULE_EVENT,
            OfflineActionType.CANCEL_EVENT,
            OfflineActionType.MARK_EVENT_DONE -> {
                // These types require eventId; a null value throws here.
                val eventId = offlineAction.eventId!!
                // lastSyncedData holds the event as JSON from its last sync; if it is missing,
                // nothing is restored.
                val syncedData = eventRepository.eventDao.findEvent(eventId)?.lastSyncedData
                syncedData?.let {
                    val previousInfo = gson.fromJson(it, Event::class.java)
                    eventRepository.update(previousInfo)
                }
            }

            else -> {}

        }

    }

    companion object {
        @JvmStatic
        fun sendServiceDownBroadcast(context: ProcessOfflineActionsWorker, show: Boolean) {
            // Uses the worker's application context and marks the broadcast with the service name
            // and whether the message should be shown.
            LocalBroadcastManager.getInstance(context.applicationContext)
                .sendBroadcast(Intent("com.dalledex.broadcast.SERVICE_DOWN")
                    .putExtra("SERVICE", "LEAD_SERVICE")
                    .putExtra("SHOW_MESSAGE", show))
        }
    }

}
