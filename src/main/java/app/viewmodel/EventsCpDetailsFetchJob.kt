/*
 * Groups events by channel partner id, then hands the distinct ids and the grouping to the group
 * job on the IO dispatcher.
 */
package app.viewmodel

import com.dalledex.zentevo.dbEntities.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun eventsCpDetailsFetchJob(list: List<Event>, viewModel: CpEventsViewModel) {
    val eventsByCpId = mutableMapOf<Long, MutableList<Event>>()
    // Keeps order of first appearance, e.g. cpIds [5, 7, 5] give {5: [e1, e3], 7: [e2]} and keys
    // {5, 7}.
    for ((cpId, event) in list.map { it.cpId to it }) {
        eventsByCpId.getOrPut(cpId) { mutableListOf() }.add(event)
    }
    val cpIds = eventsByCpId.keys
    withContext(Dispatchers.IO) {
        eventsCpGroupJob(
            cpIds,
            viewModel,
            eventsByCpId
        )
    }
}
