/*
 * Creates an event on the server and mirrors the server's reply into the local database. The
 * payload is posted as JSON. The event fields in the response are parsed into an Event, whose JSON
 * is kept in lastSyncedData, and the response's notes become Note rows. The event and its notes
 * are then written together in one Room transaction.
 */
package app.repository

import androidx.room.withTransaction
import app.api.ApiClient
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.model.CreateEventPayload
import com.dalledex.zentevo.model.EventResponse
import com.google.gson.Gson
import com.google.gson.internal.bind.util.ISO8601Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.ParsePosition

suspend fun EventRepository.CreateEventOnServerCoroutine(payload: CreateEventPayload) {
    val payloadString = Gson().toJson(payload)
    val requestBody = payloadString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    val api = ApiClient.getInstance() ?: throw RuntimeException("Need to initialize AppClient first!")
    val eventResponse: EventResponse =
        api.leadApi.createEvent(requestBody).response!!

    val event = with(eventResponse) {
        Event(
            id = clientId,
            cpId = payload.cpId,
            projectId = projectId,
            time = ISO8601Utils.parse(startTime, ParsePosition(0))!!,
            remindBefore = remindBefore,
            type = EventType.values().find { it.type == eventType }!!,
            status = EventStatus.values().find { it.status == status }!!,
            serverCreatedAt = ISO8601Utils.parse(createdAt, ParsePosition(0)),
            serverUpdatedAt = ISO8601Utils.parse(updatedAt, ParsePosition(0)),
            deviceCreatedAt = ISO8601Utils.parse(deviceCreatedAt, ParsePosition(0)),
            deviceUpdatedAt = ISO8601Utils.parse(deviceUpdatedAt, ParsePosition(0)),
        ).also { event ->
            event.lastSyncedData = Gson().toJson(event)
        }
    }
    val notes = eventResponse.notes.map { noteInResponse ->
        Note(
            id = noteInResponse.clientId,
            data = noteInResponse.data,
            type = noteInResponse.type,
            cpId = noteInResponse.cpId,
            eventId = noteInResponse.channelPartnerEventIds?.clientId,
            serverCreatedAt = ISO8601Utils.parse(noteInResponse.createdAt, ParsePosition(0)),
            deviceCreatedAt = ISO8601Utils.parse(noteInResponse.deviceCreatedAt, ParsePosition(0)),
        )
    }
    // The event and its notes are committed together or not at all.
    database.withTransaction {
        SaveEventAndNotesCoroutine(event, notes)
    }
}

private suspend fun EventRepository.SaveEventAndNotesCoroutine(event: Event, notes: List<Note>) {
    insertOrUpdate(event)
    noteDao.saveNotes(notes)
}
