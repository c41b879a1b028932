/*
 * Cancels the view model's current event on an IO thread, passing the remind-before value as a
 * Long along with the title, and returns early while the event or reminder is unset.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelEventRunner(
    private val viewModel: EventDetailViewModel
) {
    suspend fun run() {
        val event = viewModel.event.value
        val reminder = viewModel.remindBefore.value
        if (event == null || reminder == null) return
        val title = viewModel.title.value!!
        withContext(Dispatchers.IO) {
            viewModel.repository.cancelEvent(event, reminder.toLong(), title)
        }
    }
}
