/*
 * Creates a note for a channel partner, attached to the view model's event, and publishes the
 * repository's result to a LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.ParentEntity
import com.dalledex.zentevo.model.Resource

class CreateNoteJob(
        private val resultLiveData: MutableLiveData<Resource<*>>,
        private val viewModel: EventDedicatedViewModel,
        private val cpId: Long,
        private val userId: String,
        private val note: Note?) {

    suspend operator fun invoke() {
        val result = viewModel.resourceRepository.createNote(
            cpId, viewModel.eventId, userId, note, ParentEntity.EVENT)
        // setValue requires the main thread, so invoke must be called from a main-thread
        // coroutine.
        resultLiveData.value = result
    }
}
