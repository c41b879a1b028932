package app.repository

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.ParentEntity
import com.dalledex.zentevo.model.Resource
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import android.os.Looper
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import app.api.LocalServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date
import java.util.UUID

/** Notes and events are stored and queued at once; the queue worker sends them when it runs. */
@RunWith(RobolectricTestRunner::class)
class OfflineQueueTest : RepositoryTestBase() {
    private val cpId = 10L

    @Before
    fun syncedCps() = signInAndSync()

    private suspend fun runQueue(): ListenableWorker.Result =
        TestListenableWorkerBuilder<ProcessOfflineActionsWorker>(context).build().doWork()

    private fun serverEvent(id: String) = server.stored("events").first { it["client_id"] == id }

    private fun queuedActions() = db.query("SELECT status FROM offline_actions", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
    }

    private fun newEvent(time: Date = Date()) = Event(UUID.randomUUID().toString(), cpId, 7, time, 900000,
        EventType.FOLLOW_UP, EventStatus.NEW, null, null, Calendar.getInstance().time, Calendar.getInstance().time)

    @Test
    fun aNoteQueuedOfflineIsSentWhenTheQueueRuns() = runBlocking {
        val result = NoteRepository.getInstance(context).createNote(cpId, null, "Asked for a brochure", null, ParentEntity.CP)
        assertEquals(Resource.Status.SUCCESS, result.status)
        assertTrue(server.stored("notes").none { it["data"] == "Asked for a brochure" })

        assertEquals(ListenableWorker.Result.success(), runQueue())

        assertTrue(server.stored("notes").any { it["data"] == "Asked for a brochure" && it["cp_id"] == cpId })
        assertEquals(listOf(1), queuedActions())
        assertNull(OfflineActionRepository.getInstance(context).getNextPendingAction())
    }

    @Test
    fun eventsAreCreatedRescheduledMarkedDoneAndCancelledThroughTheQueue() = runBlocking {
        val events = EventRepository.getInstance(context)
        val first = newEvent()
        val note = Note(UUID.randomUUID().toString(), "Wants a site visit", "text", 0, cpId, first.id, null, Date())
        assertEquals(Resource.Status.SUCCESS, events.CreateEventCoroutine(first, note).status)
        val second = newEvent()
        events.CreateEventCoroutine(second, null)
        runQueue()
        assertEquals("pending", serverEvent(first.id)["status"])
        assertTrue(server.stored("notes").any { it["client_id"] == note.id })
        assertTrue(events.eventDao.findEvent(first.id)!!.lastSyncedData != null)
        assertEquals(setOf(first.id, second.id), events.getAllEvents().map { it.id }.filter { it == first.id || it == second.id }.toSet())
        val withNotes = events.observeEventWithNotesById(first.id).apply { observeForever {} }
        repeat(50) { if (withNotes.value == null) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } }
        assertEquals(listOf(note.id), withNotes.value!!.notes.map { it.id })

        val later = Date(first.time.time + 86_400_000)
        events.rescheduleEventCoroutine(first.copy(time = later, deviceUpdatedAt = Date()))
        events.markAsDone(events.eventDao.findEvent(first.id)!!, null, null)
        events.cancelEvent(second, 2, "Not reachable")
        assertEquals(EventStatus.CANCELLED, events.eventDao.findEvent(second.id)!!.status)
        runQueue()

        assertEquals("done", serverEvent(first.id)["status"])
        assertEquals(later.time, com.google.gson.internal.bind.util.ISO8601Utils.parse(serverEvent(first.id)["start_time"] as String, java.text.ParsePosition(0)).time)
        assertEquals("cancelled", serverEvent(second.id)["status"])
        assertEquals(EventStatus.DONE, events.eventDao.findEvent(first.id)!!.status)
        assertTrue(queuedActions().all { it == 1 })
    }

    @Test
    fun anActionOnAnEventTheServerDoesNotKnowDeletesTheLocalEventAndTheAction() = runBlocking {
        val events = EventRepository.getInstance(context)
        val unknown = newEvent()
        events.insertOrUpdate(unknown)
        events.rescheduleEventCoroutine(unknown.copy(time = Date(unknown.time.time + 3_600_000)))

        runQueue()

        assertNull(events.eventDao.findEvent(unknown.id))
        assertEquals(emptyList<Int>(), queuedActions())
    }

    @Test
    fun aRejectedActionUndoesTheLocalChangeIsMarkedFailedAndIsRetriedOnlyAfterAReset() = runBlocking {
        val notes = NoteRepository.getInstance(context)
        notes.createNote(null, null, "No parent", null, ParentEntity.CP)
        runQueue()
        assertEquals(listOf(2), queuedActions())
        assertEquals(0, db.query("SELECT COUNT(*) FROM notes WHERE data = 'No parent'", null).use { it.moveToFirst(); it.getInt(0) })

        assertNull(OfflineActionRepository.getInstance(context).getNextPendingAction())
        assertEquals(Resource.Status.SUCCESS, OfflineActionRepository.getInstance(context).updateOfflineFailedData(0).status)
        assertEquals(listOf(0), queuedActions())
        runQueue()
        assertEquals(listOf(2), queuedActions())
    }

    @Test
    fun aServerErrorAfterTheLastRetryEndsTheRunAndKeepsTheAction() = runBlocking {
        NoteRepository.getInstance(context).createNote(cpId, null, "Sent while the server fails", null, ParentEntity.CP)
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        System.setProperty(LocalServer.PROPERTY, "http://127.0.0.1:${failing.address.port}")
        val worker = TestListenableWorkerBuilder<ProcessOfflineActionsWorker>(context).setRunAttemptCount(11).build()
        try {
            assertEquals(ListenableWorker.Result.success(), withTimeout(20_000) { worker.doWork() })
        } finally {
            failing.stop(0)
        }
        assertEquals(listOf(0), queuedActions())
    }
}
