/*
 * Saves text notes on the device and queues them for upload. createNote writes the note and a
 * CREATE_NOTE OfflineAction in one Room transaction, and OfflineActionRepository.insert then
 * schedules the background worker. createNoteOnServer sends a CreateNotePayload to the API and
 * stores the note the server returns as a local Note. Only one instance is kept, and it holds the
 * first Context it was given.
 */
package app.repository

import android.content.Context
import androidx.room.withTransaction
import app.api.ApiClient
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.dbEntities.OfflineActionData
import com.dalledex.zentevo.dbEntities.OfflineActionType
import com.dalledex.zentevo.dbEntities.ParentEntity
import com.dalledex.zentevo.model.CreateNotePayload
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import com.google.gson.internal.bind.util.ISO8601Utils
import app.dao.NoteDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class NoteRepository private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: NoteRepository? = null

        /**
         * Double-checked locking builds the instance once, so the Context passed on the first call
         * is kept and later Contexts are ignored.
         */
        fun getInstance(context: Context): NoteRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NoteRepository(context).also { INSTANCE = it }
            }
        }
    }

    val noteDao: NoteDao = AppDatabase.getInstance(context).logDao()
    private val offlineActionRepository: OfflineActionRepository =
        OfflineActionRepository.getInstance(context)

    suspend fun createEventNote(cpId: Long, eventId: String, text: String, note: Note?): Resource<*> {
        return createNote(cpId, eventId, text, note, ParentEntity.EVENT)
    }

    suspend fun createNote(
        cpId: Long?,
        id: String?,
        text: String,
        note: Note?,
        entity: ParentEntity
    ): Resource<*> {
        // A blank text is rejected before any IO work, so nothing is written to the database or
        // queued.
        if (text.isBlank()) return Resource.error("Note cannot be blank", null, null)
        return withContext(Dispatchers.IO) {
            // When an existing note is edited, it keeps its id, type, parents and device time,
            // only its text changes and its draft flag is cleared; only a newly built note has its
            // text trimmed.
            val noteTemp = note?.copy(data = text, isDraft = 0)
            val noteToSave = noteTemp ?: Note(
                id = UUID.randomUUID().toString(),
                data = text.trim(),
                type = "text",
                cpId = cpId,
                eventId = id,
                serverCreatedAt = null,
                deviceCreatedAt = Calendar.getInstance().time
            )

            // The note row and its queued action commit together, so the upload queue never holds
            // an action for a note that was not saved, or the reverse.
            AppDatabase.getInstance(context).withTransaction {
                saveNotes(listOf(noteToSave))
                // clientId is the local note id, so the server's reply can be matched to the same
                // row; the device time is written as ISO 8601 with milliseconds and a zone offset
                // such as +05:30, and only the parent named by entity is set on the action.
                val createNoteData = OfflineAction(
                    data = OfflineActionData(
                        type = OfflineActionType.CREATE_NOTE,
                        payload = CreateNotePayload(
                            clientId = noteToSave.id,
                            eventId = noteToSave.eventId,
                            cpId = noteToSave.cpId,
                            data = noteToSave.data,
                            noteType = noteToSave.type,
                            deviceCreatedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(noteToSave.deviceCreatedAt!!)
                        )
                    ),
                    cpId = if (entity == ParentEntity.CP) cpId else null,
                    eventId = if (entity == ParentEntity.EVENT) id else null
                )
                offlineActionRepository.insert(createNoteData)
            }

            Resource.success(null)
        }
    }

    suspend fun createNoteOnServer(createNotePayload: CreateNotePayload) {
        // Throws if the ApiClient has not been set up, and throws a NullPointerException if the
        // reply has no response; neither is caught here, so the caller sees the failure.
        val note = (ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!"))
            .leadApi.createNote(
                Gson().toJson(createNotePayload)
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            ).response!!

        // The event id comes from the nested channelPartnerEventIds, and both timestamps are
        // parsed from the start of the server's ISO 8601 strings.
        val noteEntity = Note(
            id = note.clientId,
            data = note.data,
            type = note.type,
            cpId = note.cpId,
            eventId = note.channelPartnerEventIds?.clientId,
            deviceCreatedAt = ISO8601Utils.parse(note.deviceCreatedAt, ParsePosition(0)),
            serverCreatedAt = ISO8601Utils.parse(note.createdAt, ParsePosition(0))
        )

        noteDao.insert(noteEntity)
    }

    suspend fun saveNotes(listNotes:List<Note>){
        noteDao.saveNotes(listNotes)
    }
}
