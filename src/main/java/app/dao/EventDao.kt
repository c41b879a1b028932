package app.dao

import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventWithCp

/**
 * Each finder is a suspend function, so the result arrives through its continuation rather than
 * through the return value.
 */
abstract class EventDao : BaseDao<Event>() {

    abstract suspend fun insertAll(events: List<@JvmWildcard Event>): List<Long>

    abstract suspend fun delete(event: Event): Int

    abstract suspend fun replaceAll(events: List<@JvmWildcard Event>)

    abstract suspend fun findEvent(id: String): Event?

    abstract suspend fun findEventsWithCp(cpProjectId: String): List<EventWithCp>

    abstract suspend fun findEventWithCp(eventId: String): EventWithCp?
}
