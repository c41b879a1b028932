/*
 * Creates a note under cpId with parent type CP and no second id, then publishes the repository's
 * result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.ParentEntity
import com.dalledex.zentevo.model.Resource

suspend fun createNoteCoroutine(
    pendingLiveData: MutableLiveData<Resource<Note?>>,
    viewModel: CPDedicatedViewModel,
    cpId: Long,
    text: String,
    note: Note?,
) {
    val noteRepository = viewModel.noteRepository
    // postValue lets this run on any dispatcher; the unchecked cast is only checked when an
    // observer reads the value.
    @Suppress("UNCHECKED_CAST")
    pendingLiveData.postValue(noteRepository.createNote(cpId, null, text, note, ParentEntity.CP) as Resource<Note?>)
}
