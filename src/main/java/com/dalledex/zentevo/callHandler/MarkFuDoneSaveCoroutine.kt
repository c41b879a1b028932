package com.dalledex.zentevo.callHandler

import android.text.Editable
import app.repository.NoteRepository
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.Note
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun markFuDoneSaveCoroutine(service: CallEventService, partner: ChannelPartner, event: Event, noteText: Editable, notesFlow: Ref.ObjectRef<Note>) {
    val noteRepo = NoteRepository.getInstance(service.applicationContext)
    // Whitespace around the text is trimmed before the note is created.
    noteRepo.createEventNote(partner.id, event.id, noteText.trim().toString(), notesFlow.element)
    // Service lifecycle calls belong on the main thread. The service ends only after the note has
    // been created.
    withContext(Dispatchers.Main) { service.stopSelf() }
}
