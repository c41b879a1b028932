/*
 * Queues a reschedule action for later sending and updates the event locally inside one Room
 * transaction, so either both are written or neither is. Times are sent as ISO-8601 text with
 * milliseconds and zone offset, formatted in the US locale.
 */
package app.repository

import androidx.room.withTransaction
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.dbEntities.OfflineActionData
import com.dalledex.zentevo.dbEntities.OfflineActionType
import com.dalledex.zentevo.model.RescheduleEventPayload
import com.dalledex.zentevo.model.Resource
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun EventRepository.rescheduleEventCoroutine(event: Event) =
        database.withTransaction {
            offlineActionDao.insert(
                OfflineAction(
                        data = OfflineActionData(
                                type = OfflineActionType.RESCHEDULE_EVENT,
                                payload = RescheduleEventPayload(
                                        startTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(event.time),
                                        deviceUpdatedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(event.deviceUpdatedAt!!),
                                        remindBefore = event.remindBefore)
                        ),
                        eventId = event.id
                )
            )
            update(event)
            // The block's last value is the transaction's result, so callers receive this success
            // Resource.
            Resource.success(null, message = "Event rescheduled!")
        }
