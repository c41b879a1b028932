package com.dalledex.zentevo.callHandler

import app.repository.NoteRepository
import com.dalledex.zentevo.dbEntities.Note
import kotlin.jvm.internal.Ref

suspend fun debounceNoteCoroutine(text: String, service: CallEventService, notesFlow: Ref.ObjectRef<Note>) {
    // Text that is empty or only whitespace deletes the stored note instead of saving it.
    if(text.trim().isNotEmpty()) {
        NoteRepository.getInstance(service.applicationContext).saveNotes(listOf(notesFlow.element))
    }
    else {
        NoteRepository.getInstance(service.applicationContext).noteDao.delete(notesFlow.element)
    }
}
