/*
 * Loads details for each partner id, then switches to Main to store them with their events.
 */
package app.viewmodel

import com.dalledex.zentevo.dbEntities.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun eventsCpGroupJob(
    cpIds: Set<Long>,
    viewModel: CpEventsViewModel,
    eventMap: Map<Long, List<Event>>
) {
    // Ids whose details come back null are dropped, so the list can be shorter than cpIds.
    val list = cpIds.mapNotNull { cpId: Long ->
        viewModel.eventDao.getCpDetails(cpId)
    }

    // The store job assigns the view model's value directly, so it is run on Main.
    withContext(Dispatchers.Main) {
        eventsCpDetailsStoreJob(
            viewModel,
            list,
            eventMap
        )
    }
}
