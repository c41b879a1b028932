package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.dao.BaseDao
import app.dao.EventDao
import app.dao.EventDaoImpl
import app.dao.EventListQuery
import app.dao.EventWithNotesQuery
import app.dao.NoteDao
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.dbEntities.EventWithNotes
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.dbEntities.OfflineActionData
import com.dalledex.zentevo.dbEntities.OfflineActionType
import com.dalledex.zentevo.model.CancelEventPayload
import com.dalledex.zentevo.model.CreateEventPayload
import com.dalledex.zentevo.model.EventResponse
import com.dalledex.zentevo.model.MarkDoneApiParams
import com.dalledex.zentevo.model.MarkEventDonePayload
import app.common.ErrorMapper
import app.common.NotificationScheduler
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable

/**
 * Events and their notes. Local changes are stored at once and sent to the server through the
 * offline action queue; the server's answers come back through processEventResponse.
 */
class EventRepository private constructor(context: Context) {

    val database: AppDatabase = AppDatabase.getInstance(context)
    val eventDao: EventDao = database.eventDao()
    val noteDao: NoteDao = database.logDao()
    val offlineActionDao: OfflineActionRepository = OfflineActionRepository.getInstance(context)

    val notifications: NotificationScheduler = NotificationScheduler.getInstance(context.applicationContext)

    suspend fun insertOrUpdate(event: Event) = BaseDao.upsert(eventDao, event).also { remind(listOf(event)) }

    suspend fun insertOrUpdateAll(events: List<Event>) = eventDao.upsertAll(events).also { remind(events) }

    suspend fun update(event: Event) = eventDao.update(event).also { remind(listOf(event)) }

    /**
     * Sets the written events' alarms again as stored: a NEW event ahead gets its reminder, any
     * other loses its alarms and notifications.
     */
    private suspend fun remind(events: List<Event>) =
        notifications.scheduleNotifications(events.flatMap { eventDao.findEventsWithCp(it.id) })

    /** Removes the event with its alarms and shown notifications, as marking it done or cancelling it does. */
    suspend fun deleteById(id: String) {
        eventDao.findEvent(id)?.let {
            eventDao.delete(it)
            notifications.cancelNotifications(listOf(it))
            notifications.dismissNotifications(listOf(it))
        }
    }

    suspend fun delete(ids: List<String>): Resource<Any> = try {
        ids.forEach { deleteById(it) }
        Resource.success(null)
    } catch (ex: Exception) {
        ErrorMapper.mapError(ex)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getAllEvents(): List<Event> = CoroutinesRoom.execute(database, false,
        EventListQuery(eventDao as EventDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM events", 0)) as Callable<List<Event>>)

    /**
     * The event with its notes, read again whenever either table changes; null once the event is
     * no longer stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeEventWithNotesById(id: String): LiveData<EventWithNotes?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE id = ?", 1)
        query.bindString(1, id)
        return database.invalidationTracker.createLiveData(arrayOf("notes", "events"), true,
            EventWithNotesQuery(eventDao as EventDaoImpl, query) as Callable<EventWithNotes?>)
    }

    /**
     * Stores the server's copy of an event; its JSON is kept as the state to restore if a later
     * local change is rejected.
     */
    suspend fun processEventResponse(response: EventResponse) {
        val local = eventDao.findEvent(response.clientId)
        val event = with(response) {
            Event(
                id = clientId,
                cpId = local?.cpId ?: 0,
                projectId = projectId,
                time = ISO8601Utils.parse(startTime, ParsePosition(0)),
                remindBefore = remindBefore,
                type = EventType.values().first { it.type == eventType },
                status = EventStatus.values().first { it.status == status },
                serverCreatedAt = ISO8601Utils.parse(createdAt, ParsePosition(0)),
                serverUpdatedAt = ISO8601Utils.parse(updatedAt, ParsePosition(0)),
                deviceCreatedAt = deviceCreatedAt?.let { ISO8601Utils.parse(it, ParsePosition(0)) },
                deviceUpdatedAt = deviceUpdatedAt?.let { ISO8601Utils.parse(it, ParsePosition(0)) },
                location = metadata?.location?.address ?: local?.location,
                isSiteRegistration = metadata?.isSiteRegistration == true
            )
        }
        event.lastSyncedData = Gson().toJson(event)
        insertOrUpdate(event)
    }

    /**
     * Marks the event done with its note, and queues the same for the server.
     */
    suspend fun markAsDone(event: Event, note: Note?, params: MarkDoneApiParams?): Resource<Unit> =
        database.withTransaction {
            val now = Calendar.getInstance().time
            val done = event.copy(status = EventStatus.DONE, deviceUpdatedAt = now)
            update(done)
            if (note != null) {
                noteDao.insert(note)
            }
            offlineActionDao.insert(
                OfflineAction(
                    cpId = event.cpId,
                    eventId = event.id,
                    data = OfflineActionData(
                        type = OfflineActionType.MARK_EVENT_DONE,
                        payload = MarkEventDonePayload(
                            deviceUpdatedAt = formatDate(now),
                            startTime = formatDate(done.time),
                            note = note?.let {
                                CreateEventPayload.Note(it.id, it.data, it.type, formatDate(it.deviceCreatedAt ?: now))
                            },
                            location = params?.location
                        )
                    )
                )
            )
            Resource.success(null, "Event marked as done!")
        }

    /**
     * Cancels the event with the chosen reason and comment, and queues the same for the server.
     */
    suspend fun cancelEvent(event: Event, reasonId: Long, comment: String): Resource<Unit> =
        database.withTransaction {
            val now = Calendar.getInstance().time
            update(event.copy(status = EventStatus.CANCELLED, deviceUpdatedAt = now))
            offlineActionDao.insert(
                OfflineAction(
                    cpId = event.cpId,
                    eventId = event.id,
                    data = OfflineActionData(
                        type = OfflineActionType.CANCEL_EVENT,
                        payload = CancelEventPayload(
                            formatDate(now),
                            CancelEventPayload.StatusMetadata(reasonId.toInt(), comment)
                        )
                    )
                )
            )
            Resource.success(null, "Event cancelled!")
        }

    private fun formatDate(date: java.util.Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(date)

    companion object {
        @Volatile
        private var INSTANCE: EventRepository? = null

        fun getInstance(context: Context): EventRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: EventRepository(context).also { INSTANCE = it }
            }
        }
    }
}
