/*
 * Replays one queued offline action against the server and records the outcome in the local
 * database. The action's payload is turned into JSON once, parsed back into the payload class for
 * its type and sent through the matching repository call. The server call and the DONE status
 * update share one Room transaction. Failures are sorted by exception type and HTTP code into four
 * outcomes: restore the local state and mark the action FAILED, delete the local records, report
 * the service as down, or stop the queued work.
 */
package app.sync.offline

import app.analytics.AnalyticsTracker
import androidx.work.WorkManager as q3_j_2
import app.repository.CancelEventOnServerCoroutine
import app.repository.CreateEventOnServerCoroutine
import app.repository.markAsDoneOnServer
import app.repository.rescheduleEventSuspend
import androidx.room.withTransaction
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.dbEntities.OfflineActionStatus
import com.dalledex.zentevo.dbEntities.OfflineActionType
import com.dalledex.zentevo.exception.ConnectivityException
import com.dalledex.zentevo.model.CancelEventPayload
import com.dalledex.zentevo.model.CreateEventPayload
import com.dalledex.zentevo.model.CreateNotePayload
import com.dalledex.zentevo.model.MarkEventDonePayload
import com.dalledex.zentevo.model.RescheduleEventPayload
import com.dalledex.zentevo.model.Resource
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import com.google.gson.Gson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

suspend fun ProcessOfflineActionsWorker.processOfflineAction(action: OfflineAction): Resource.Status {

    // Declared outside the try so the 400/422 handler can hand the same JSON to
    // restoreToPreviousState.
    var payloadJson: String? = null
    try {
        // The payload is serialized once here, and each branch below parses this string back into
        // its own payload class.
        payloadJson = Gson().toJson(action.data.payload)
        val database = AppDatabase.instance
        database.withTransaction {
            // ================================================================
            // Send the action to the server, then mark it as done.
            // ================================================================
            when (action.data.type) {

                OfflineActionType.CREATE_EVENT -> {
                    val payload = Gson().fromJson<CreateEventPayload>(
                        payloadJson,
                        CreateEventPayload::class.java
                    )
                    // The event server calls run on the IO dispatcher while the transaction stays
                    // open.
                    withContext(Dispatchers.IO) {
                        eventRepository.CreateEventOnServerCoroutine(payload)
                    }
                }

                OfflineActionType.RESCHEDULE_EVENT -> {
                    // Reschedule, mark-done and cancel need an event id; if it is null, the
                    // NullPointerException lands in the generic branch and the action is marked
                    // FAILED.
                    val eventId = action.eventId!!
                    val payload =
                        Gson().fromJson<RescheduleEventPayload>(
                            payloadJson,
                            RescheduleEventPayload::class.java
                        )
                    withContext(Dispatchers.IO) {
                        eventRepository.rescheduleEventSuspend(payload, eventId)
                    }
                }

                OfflineActionType.MARK_EVENT_DONE -> {
                    val eventId = action.eventId!!
                    val payload =
                        Gson().fromJson<MarkEventDonePayload>(
                            payloadJson,
                            MarkEventDonePayload::class.java
                        )
                    withContext(Dispatchers.IO) {
                        markAsDoneOnServer(payload, eventId, eventRepository)
                    }
                }

                OfflineActionType.CANCEL_EVENT -> {
                    val eventId = action.eventId!!
                    val payload =
                        Gson().fromJson<CancelEventPayload>(
                            payloadJson,
                            CancelEventPayload::class.java
                        )
                    withContext(Dispatchers.IO) {
                        eventRepository.CancelEventOnServerCoroutine(payload, eventId)
                    }
                }

                OfflineActionType.CREATE_NOTE -> {
                    val payload = Gson().fromJson<CreateNotePayload>(
                        payloadJson,
                        CreateNotePayload::class.java
                    )
                    // Unlike the event branches, this call is not wrapped in withContext and runs
                    // on the caller's dispatcher.
                    noteRepository.createNoteOnServer(payload)
                }

                else -> {}
            }
            // This runs only if the server call returns without throwing. Types not listed above
            // send nothing but are still marked DONE here.
            offlineActionRepository.updateAction(
                action.copy(status = OfflineActionStatus.DONE)
            )
        }
        // Passing false clears the service-down signal that a 5xx response sets.
        ProcessOfflineActionsWorker.sendServiceDownBroadcast(this@processOfflineAction, false)
        return Resource.Status.SUCCESS

    } catch (e: Exception) {
        when (e) {
            is HttpException -> {
                val httpCode = e.code()
                // Example: a 422 reverts the local change and marks the action FAILED in one
                // transaction, yet still returns SUCCESS.
                if (httpCode == 400 || httpCode == 422) {
                    // Client error: restore the previous local state and mark the action as failed.
                    AppDatabase.instance.withTransaction {
                        restoreToPreviousState(action, payloadJson!!)
                        offlineActionRepository.updateAction(action.copy(status = OfflineActionStatus.FAILED))
                    }
                    return Resource.Status.SUCCESS
                } else if (httpCode == 404 || httpCode == 403) {
                    // On 404 or 403, the local event is deleted by its id, or failing that the
                    // sync record by cpId as a Long. The action row is then removed rather than
                    // marked.
                    if (action.eventId != null) {
                        eventRepository.deleteById(action.eventId)
                    } else if (action.cpId != null) {
                        syncRepository.deleteById(action.cpId.toLong())
                    }
                    offlineActionRepository.deleteAction(action)
                    return Resource.Status.SUCCESS
                } else if (httpCode in 500..599) {
                    // Server error: flag the service as down and report an error.
                    ProcessOfflineActionsWorker.sendServiceDownBroadcast(this, true)
                    // This is the only path that returns ERROR; any other outcome reports SUCCESS
                    // to the caller.
                    return Resource.Status.ERROR
                }
            }

            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException -> {
                // Network failures cancel the unique work named PROCESS_OFFLINE_ACTIONS and leave
                // the action row with its current status.
                q3_j_2.getInstance(appContext).cancelUniqueWork("PROCESS_OFFLINE_ACTIONS")
            }

            is ConnectivityException -> {
                // Handled the same way as the socket and DNS failures above.
                q3_j_2.getInstance(appContext).cancelUniqueWork("PROCESS_OFFLINE_ACTIONS")
            }

            else -> {
                // Any other error: report it and mark the action as failed.
                Timber.e(e)
                // Unexpected errors go to the log and to analytics before the action is marked
                // FAILED.
                AnalyticsTracker.logException(e)
                AppDatabase.instance.withTransaction {
                    offlineActionRepository.updateAction(action.copy(status = OfflineActionStatus.FAILED))
                }
            }
        }
        // Network, unexpected and unlisted HTTP failures all finish here.
        return Resource.Status.SUCCESS
    }
}
