/*
 * Submits the event form. A null eventId creates the event together with its optional note. Any
 * other id first creates a note for that event and reschedules it only if the note succeeds.
 * Either way, one Resource is written into the shared result LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.CreateEventCoroutine
import app.repository.rescheduleEventCoroutine
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.ParentEntity
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun eventFormSubmitJob(
    eventId: String?,
    viewModel: AddEventViewModel,
    result: MutableLiveData<Resource<*>>,
    event: Event,
    note: Note?
) {
    when (eventId) {
        null -> {
            result.value = withContext(Dispatchers.IO) {
                viewModel.eventStore.CreateEventCoroutine(
                    event,
                    note
                )
            }
        }

        else -> {
            // Uses channelPartnerId and searchQuery's current value as the note text; both are
            // asserted non-null and throw if missing. This call is not wrapped in withContext, so
            // it runs on the caller's dispatcher.
            val createEventNoteCall = viewModel.preferencesStore
                .createNote(
                    viewModel.channelPartnerId!!, eventId,
                    viewModel.searchQuery.value!!, null, ParentEntity.EVENT
                )
            if (createEventNoteCall.status == Resource.Status.SUCCESS) {
                result.value = withContext(Dispatchers.IO) {
                    viewModel.eventStore.rescheduleEventCoroutine(
                        event
                    )
                }
            } else {
                // When the note fails, its Resource is published and the event is not rescheduled;
                // Resource<*> lets either type go into result.
                result.value = createEventNoteCall
            }
        }
    }
}
