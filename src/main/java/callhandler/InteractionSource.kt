package callhandler

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.common.CommonUtilities
import app.common.DateTimeUtils
import app.repository.EventRepository
import com.dalledex.zentevo.R
import com.dalledex.zentevo.callHandler.CallEventService
import com.dalledex.zentevo.callHandler.debounceNoteCoroutine
import com.dalledex.zentevo.callHandler.markFuDoneCoroutine
import com.dalledex.zentevo.callHandler.markFuDoneSaveCoroutine
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.dbEntities.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * The overlay shown after a call with a partner who has an open follow-up: a note (saved as a draft
 * while it is typed), call the partner again, mark done, or keep the follow-up active with the note.
 * Built off the main thread, as it reads the partner's events; with no open follow-up the service ends.
 */
class InteractionSource(val partner: ChannelPartner, val callEndTime: Date, val service: CallEventService) {

    val event = runBlocking { EventRepository.getInstance(service.applicationContext).getAllEvents() }
        .filter { it.cpId == partner.id && it.type == EventType.FOLLOW_UP && it.status == EventStatus.NEW }
        .minByOrNull { it.time }

    init {
        service.scope.launch { if (event == null) service.stopSelf() else show() }
    }

    private fun show() {
        val event = event!!
        val notesFlow = Ref.ObjectRef<Note>()
        notesFlow.element = Note(UUID.randomUUID().toString(), "", "text", 1, partner.id, event.id, null, Date())
        val view = service.inflate(R.layout.mark_fu_done_overlay)
        view.findViewById<TextView>(R.id.client_name).text = partner.name
        view.findViewById<TextView>(R.id.scheduled_fu_message).text = "${DateTimeUtils.formatDate(event.time)}, ${event.getStartTimeFormatted()}"
        val noteInput = view.findViewById<EditText>(R.id.noteInput)
        var draft: Job? = null
        noteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                notesFlow.element = notesFlow.element.copy(data = text)
                draft?.cancel()
                draft = service.scope.launch {
                    delay(500)
                    withContext(Dispatchers.IO) { debounceNoteCoroutine(text, service, notesFlow) }
                }
            }
        })
        view.findViewById<View>(R.id.call_again).setOnClickListener { CommonUtilities.callPhoneNumber(service, partner.primaryPhone) }
        view.findViewById<View>(R.id.mark_done_btn).setOnClickListener {
            draft?.cancel()
            // The note is kept as a note, no longer a draft, before the follow-up is marked done with it.
            notesFlow.element = notesFlow.element.copy(data = noteInput.text.toString(), isDraft = 0)
            service.scope.launch {
                withContext(Dispatchers.IO) { debounceNoteCoroutine(notesFlow.element.data, service, notesFlow) }
                markFuDoneCoroutine(service, event, notesFlow, partner, true)
            }
        }
        view.findViewById<View>(R.id.keep_active_btn).setOnClickListener {
            draft?.cancel()
            service.scope.launch { markFuDoneSaveCoroutine(service, partner, event, noteInput.text, notesFlow) }
        }
        view.findViewById<View>(R.id.close).setOnClickListener { service.stopSelf() }
        service.showOverlay(view)
    }
}
