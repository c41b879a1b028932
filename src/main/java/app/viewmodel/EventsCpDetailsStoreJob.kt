/*
 * Attaches to each loaded CpDetails its events from the map and assigns the result list to the
 * view model.
 */
package app.viewmodel

import com.dalledex.zentevo.dbEntities.CpDetails
import com.dalledex.zentevo.dbEntities.Event

fun eventsCpDetailsStoreJob(
    viewModel: CpEventsViewModel,
    cpDetailsList: List<CpDetails>,
    eventMap: Map<Long, List<Event>>
) {
    viewModel.cpDetailsList.value = cpDetailsList
        .map { cpDetails: CpDetails ->
            cpDetails.copy(
                events = eventMap.getOrDefault(cpDetails.cp.id, emptyList())
            )
        }
}
