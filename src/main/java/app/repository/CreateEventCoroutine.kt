/*
 * Schedules a new event offline. Inside one Room transaction it queues a CREATE_EVENT action whose
 * payload is built from the event and its optional note, then stores the event and the note
 * locally. Times in the payload are formatted as text with milliseconds and a numeric offset.
 * Because every write shares the transaction, a failing insert leaves none of them saved.
 */
package app.repository

import androidx.room.withTransaction
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.dbEntities.OfflineActionData
import com.dalledex.zentevo.dbEntities.OfflineActionType
import com.dalledex.zentevo.model.CreateEventPayload
import com.dalledex.zentevo.model.Resource
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun EventRepository.CreateEventCoroutine(
    event: Event,
    note: Note?
): Resource<Unit> {
    // withTransaction returns the block's result, so the caller gets the success resource only
    // after the writes commit.
    return database.withTransaction {
        SaveEventLocallyCoroutine(event, note)
    }
}

private suspend fun EventRepository.SaveEventLocallyCoroutine(event: Event, note: Note?): Resource<Unit> {
    // The queued action takes its cpId from the event.
    val requestId = event.cpId
    val action = OfflineActionType.CREATE_EVENT
    val eventId = event.id
    val cpId = event.cpId
    val eventStatus = event.status.status
    val projectId = event.projectId
    val eventType = event.type.type
    // The XXX field writes the offset as, for example, +05:30, or as Z for UTC.
    val eventTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(event.time)
    val remindBefore = event.remindBefore
    // deviceCreatedAt must be set. A null value throws here, before anything is written.
    val eventDeviceCreatedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(
        event.deviceCreatedAt!!)
    // Without a note, the payload's note field is null and no note row is inserted.
    val payloadNote = if (note != null) {
        CreateEventPayload.Note(
            clientId = note.id,
            data = note.data,
            noteType = note.type,
            deviceCreatedAt = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                Locale.US
            ).format(
                note.deviceCreatedAt!!
            )
        )
    } else {
        null
    }
    val payload = CreateEventPayload(
        clientId = eventId,
        cpId = cpId,
        projectId = projectId,
        eventType = eventType,
        startTime = eventTime,
        remindBefore = remindBefore,
        status = eventStatus,
        deviceCreatedAt = eventDeviceCreatedAt,
        note = payloadNote
    )
    val actionData = OfflineActionData(
        type = action,
        payload = payload
    )
    val offlineAction = OfflineAction(
        cpId = requestId,
        data = actionData
    )
    // The action is queued first. Because of the transaction, a failure in the later inserts still
    // rolls it back.
    offlineActionDao.insert(offlineAction)
    insertOrUpdate(event)
    if (note != null) {
        noteDao.insert(note)
    }
    // The success result carries no data, only the message.
    return Resource.success(null, "Event scheduled!")
}
