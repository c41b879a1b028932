package com.dalledex.zentevo.callHandler

import app.repository.EventRepository
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.Note
import java.util.Calendar
import kotlin.jvm.internal.Ref

suspend fun markFuDoneCoroutine(service: CallEventService, event: Event, notesFlow: Ref.ObjectRef<Note>, partner: ChannelPartner, goToNext: Boolean) {
    val eventRepo = EventRepository.getInstance(service.applicationContext)
    // Both date and completedAt are set to now, so a finished event carries its completion time
    // rather than its planned one.
    val finalEvent = event.copy(time = Calendar.getInstance().time, status = EventStatus.DONE, deviceUpdatedAt = Calendar.getInstance().time)
    // A blank note is passed as null rather than as an empty note.
    val note = if(notesFlow.element.data.isBlank()) null else notesFlow.element
    eventRepo.markAsDone(finalEvent, note, null)
    service.showEventSuccessOverlay(me = partner, snooze = false, goToNext = goToNext)
}
