package app.viewmodel

import android.app.Application
import android.os.Looper
import app.repository.EventRepository
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.model.EventFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.UUID

/** The events agenda: the day's or a filter's events grouped by CP, and the missed events. */
@RunWith(RobolectricTestRunner::class)
class EventsAgendaTest : RepositoryTestBase() {
    private val day = 86_400_000L

    @Before
    fun syncedCps() = signInAndSync()

    private fun event(cpId: Long, time: Date, type: EventType, status: EventStatus = EventStatus.NEW) =
        Event(UUID.randomUUID().toString(), cpId, null, time, 900000, type, status, null, null, Date(), Date())

    /** The CPs' events that the filtered fetch publishes, by type. */
    private fun fetched(filters: EventFilters): List<EventType> {
        val viewModel = CpEventsViewModel(context as Application)
        // As the list screen runs it: off the main thread, publishing on it.
        val job = GlobalScope.launch(Dispatchers.IO) { FetchFilteredEventsCoroutine(viewModel, filters)() }
        while (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return viewModel.cpDetailsList.value!!.flatMap { it.events }.map { it.type }.sorted()
    }

    @Test
    fun todaysEventsAreListedAndATypeFilterKeepsOnlyThatType() {
        runBlocking { EventRepository.getInstance(context).insertOrUpdate(event(10, Date(System.currentTimeMillis() + 2 * day), EventType.F2F)) }

        assertEquals(listOf(EventType.FOLLOW_UP, EventType.F2F, EventType.SITE_VISIT).sorted(), fetched(EventFilters.defaultFilters()))
        assertEquals(listOf(EventType.F2F), fetched(EventFilters.defaultFilters().copy(eventType = listOf(EventType.F2F))))
        // A range reaching the day after tomorrow takes in the later meeting too.
        val range = EventFilters.defaultFilters()
        assertEquals(listOf(EventType.F2F, EventType.F2F), fetched(range.copy(eventType = listOf(EventType.F2F), endTime = range.endTime!! + 2 * day)))
    }

    @Test
    fun missedEventsAreThePendingMeetingsAndVisitsBeforeToday() {
        val yesterday = Date(System.currentTimeMillis() - day)
        val missed = event(11, yesterday, EventType.F2F)
        runBlocking {
            EventRepository.getInstance(context).insertOrUpdateAll(listOf(missed, event(11, yesterday, EventType.FOLLOW_UP),
                event(11, yesterday, EventType.SITE_VISIT, EventStatus.DONE)))
        }
        val viewModel = CpEventsViewModel(context as Application)
        viewModel.events.observeForever {}
        runBlocking { repeat(50) { if (viewModel.events.value == null) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } } }

        assertEquals(listOf(missed.id), viewModel.events.value!!.map { it.id })
    }
}
