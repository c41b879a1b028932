/*
 * Loads the events that match the given filters through Room with a query built at run time,
 * groups them by cpId, looks up details for each cpId, and publishes those details, each with its
 * own events attached, to the view model's cpDetailsList on the main thread.
 */
package app.viewmodel

import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import app.dao.EventDaoImpl
import app.dao.EventListLoader
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventTypeConverter
import com.dalledex.zentevo.model.EventFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchFilteredEventsCoroutine(
    private val viewModel: CpEventsViewModel,
    private val filters: EventFilters,
) {
    suspend operator fun invoke() {
        val eventStore = viewModel.eventStore
        val eventFilters = filters


        val where = mutableListOf<String>()
        val args = mutableListOf<Any>()

        // A null or empty type list adds no type condition.
        if (!eventFilters.eventType.isNullOrEmpty()) {
            val typeList = with(EventTypeConverter()) {
                eventFilters.eventType.map { this.fromEventType(it) }
            }
            where += "type in (${typeList.joinToString(",")})"
        }

        // Only a full range filters by time; a start or end given alone is ignored.
        if (eventFilters.startTime != null && eventFilters.endTime != null) {
            where += "time BETWEEN ? AND ?"
            args.add(eventFilters.startTime!!)
            args.add(eventFilters.endTime!!)
        }

        val sql = buildString {
            append("SELECT * from events")
            // With both conditions this gives "SELECT * from events WHERE type in (...) AND time
            // BETWEEN ? AND ?".
            if (where.isNotEmpty()) append(where.joinToString(" AND ", " WHERE "))
        }
        val query = SimpleSQLiteQuery(sql, args.toTypedArray())

        // The cast reaches the generated DAO's database handle and throws ClassCastException for
        // any other implementation.
        val eventDao = eventStore.eventDao as EventDaoImpl
        val events: List<Event> = CoroutinesRoom.execute(eventDao.__db, false, EventListLoader(eventDao, query))
        // Grouping means one details lookup per distinct cpId; a partner no longer stored is left
        // out.
        val cpIds = events.groupBy { it.cpId }

        val cps = cpIds.keys.mapNotNull {
            viewModel.eventDao.getCpDetails(it)
        }

        // LiveData is updated on the main thread
        withContext(Dispatchers.Main) {
            // A details entry whose id has no grouped events gets an empty list.
            viewModel.cpDetailsList.value = cps.map { cpDetails ->
                cpDetails.copy(events = cpIds[cpDetails.cp.id] ?: emptyList())
            }
        }
    }
}
