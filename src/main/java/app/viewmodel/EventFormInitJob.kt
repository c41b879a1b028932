/*
 * Fills the add-event form from a stored event. It copies the event's type, project, date and
 * reminder offset into the view model and loads the channel partner in a separately launched
 * coroutine. If no event is found, nothing changes.
 */
package app.viewmodel

import app.repository.GetCpByIdSuspendLambda
import app.repository.ProjectByIdCoroutine
import com.dalledex.zentevo.dbEntities.ChannelPartner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class EventFormInitJob(private val viewModel: AddEventViewModel, private val eventId: String) {
    suspend operator fun invoke() {
        // Returns early and leaves the form untouched when no event matches eventId.
        val event = viewModel.eventStore.eventDao.findEvent(eventId) ?: return
        viewModel.eventType.value = event.type
        // The project field is filled only when the event has a project. If the lookup returns
        // null, the field is set to an empty string.
        if (event.projectId != null) {
            viewModel.projectId = event.projectId
            val project = withContext(Dispatchers.IO) {
                viewModel.projectRepository.ProjectByIdCoroutine(viewModel.projectRepository, event.projectId)
            }
            viewModel.projectField.setText(project?.name ?: "")
        }
        val cpId = event.cpId

        // This coroutine is launched, not awaited, so the date and reminder below are set before
        // the partner loads. The partner field and validation update later.
        viewModel.viewModelScope.launch {
            var cp = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (GetCpByIdSuspendLambda(viewModel.cpRepository, cpId, null) as suspend CoroutineScope.() -> ChannelPartner?)(this)
            }
            if (cp != null) {
                viewModel.channelPartnerId = cpId
                // A partner without a name is shown as "Unnamed - " plus its primary phone. The
                // inputs are then revalidated.
                viewModel.channelPartnerField.setText(cp.name ?: ("Unnamed - " + cp.primaryPhone))
                viewModel.validateInputs()
            }
        }

        viewModel.eventDate.value = event.time
        viewModel.reminderOffset.value = event.remindBefore
    }
}
