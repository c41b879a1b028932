/*
 * Backs a screen for one event. It observes the event together with its notes, derives the linked
 * channel-partner details from that stream, and marks the event done with a new text note. The
 * repositories come from getInstance calls.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CpRepository
import app.repository.EventRepository
import app.repository.NoteRepository
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.CpDetails
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventWithNotes
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.model.MarkDoneApiParams
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.UUID

class EventDedicatedViewModel (context: Context, val eventId: String) : ViewModel() {
    val cpRepository = CpRepository.getInstance(AppDatabase.getInstance(context.applicationContext).cpProjectDao())
    val eventRepository = EventRepository.getInstance(context)
    val resourceRepository = NoteRepository.getInstance(context)


    @JvmField val eventWithNotes: LiveData<EventWithNotes?> = eventRepository.observeEventWithNotesById(eventId)

    /**
     * switchMap resubscribes each time a new event value is emitted. When that value is null, it
     * returns an empty MutableLiveData that never emits, so cpDetails gets no value.
     */
    @JvmField val cpDetails: LiveData<CpDetails> = eventWithNotes.switchMap {
        it?.let { notes -> cpRepository.observeCpDetails(notes.event.cpId) }
            ?: MutableLiveData()
    }

    fun markAsDone(noteText: String, event: Event, params: MarkDoneApiParams?) {
        // The launch is tied to viewModelScope, so the mark-done work is cancelled if the view
        // model is cleared.
        viewModelScope.launch {
            // The new note gets a fresh random UUID, the type "text", the event's cpId and id, and
            // the current time.
            val note = Note(
                UUID.randomUUID().toString(), noteText, "text",
                0, event.cpId, event.id, null, Calendar.getInstance().time
            )
            eventRepository.markAsDone(event, note, params)
        }
    }
}
