package app.viewmodel

import android.os.Looper
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Cancelling an event: without a picked reason nothing is cancelled (the screen test cancels with one). */
@RunWith(RobolectricTestRunner::class)
class EventDetailViewModelTest : RepositoryTestBase() {

    @Before
    fun storeEvent() = runBlocking {
        db.syncDao().insert(CpFirm(7, "Acme Realty", emptyList(), emptyList(), emptyList(), emptyList(), 1, null))
        db.cpProjectDao().insert(ChannelPartner(1, "Asha", null, "9876543210", 91, null, null, null, null, emptyList(), 7))
        db.eventDao().insertAll(listOf(Event("e1", 1, null, Date(), 0, EventType.F2F, EventStatus.NEW, null, null, Date(), Date())))
        Unit
    }

    private fun loaded(viewModel: EventDetailViewModel): Event {
        viewModel.event.observeForever { }
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.event.value?.let { return it }
            Thread.sleep(25)
        }
        fail("the event did not load")
        throw IllegalStateException()
    }

    private fun storedStatus() = runBlocking { db.eventDao().findEvent("e1")!!.status }

    @Test
    fun withoutAReasonNothingIsCancelled() {
        val viewModel = EventDetailViewModel(context, "e1")
        loaded(viewModel)
        runBlocking { viewModel.cancelEvent() }
        assertEquals(EventStatus.NEW, storedStatus())
    }
}
