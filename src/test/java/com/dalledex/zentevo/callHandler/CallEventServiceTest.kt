package com.dalledex.zentevo.callHandler

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.activity.MainActivity
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.fragments.EventFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The overlay after a call: the partner's open follow-up is marked done with a note, here and on the
 * server, and the next step opens the event form.
 */
@RunWith(RobolectricTestRunner::class)
class CallEventServiceTest : RepositoryTestBase() {
    private val followUp = "7c9e6679-7425-40de-944b-e07fc1f90ae7"

    @Before
    fun syncedCps() = signInAndSync()

    private fun callEnded(phone: String) = Robolectric.buildService(CallEventService::class.java,
        Intent().putExtra("phone", phone).putExtra("endTime", System.currentTimeMillis().toDouble())).create().startCommand(0, 1).get()

    private fun until(done: () -> Boolean) {
        repeat(800) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    private fun status() = db.query("SELECT status FROM events WHERE id = ?", arrayOf(followUp)).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun theOverlayMarksTheFollowUpDoneWithItsNote() {
        val service = callEnded("9811100001")
        until { service.overlay != null }
        service.overlay!!.findViewById<EditText>(R.id.noteInput).setText("Booked a site visit")
        service.overlay!!.findViewById<View>(R.id.mark_done_btn).performClick()
        until { service.overlay?.findViewById<View>(R.id.skip_btn) != null }
        assertEquals(EventStatus.DONE.ordinal.toString(), status())

        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("PROCESS_OFFLINE_ACTIONS").get().last()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(queued.id)
        until { server.stored("events").any { it["client_id"] == followUp && it["status"] == "done" } }
        assertEquals("Booked a site visit", db.query("SELECT data FROM notes WHERE event_id = ? AND is_draft = 0", arrayOf(followUp))
            .use { it.moveToLast(); it.getString(0) })
    }

    @Test
    fun visitProposedAfterMarkDoneOpensTheEventFormForThePartner() {
        val service = callEnded("9811100001")
        until { service.overlay != null }
        service.overlay!!.findViewById<View>(R.id.mark_done_btn).performClick()
        until { service.overlay?.findViewById<View>(R.id.visit_proposed) != null }
        service.overlay!!.findViewById<View>(R.id.visit_proposed).performClick()
        assertTrue(shadowOf(service).isStoppedBySelf)

        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(service).nextStartedActivity).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as EventFormFragment
        val cpId = db.query("SELECT cp_id FROM events WHERE id = ?", arrayOf(followUp)).use { it.moveToFirst(); it.getLong(0) }
        assertEquals(EventType.SITE_VISIT, form.navArgs.eventType)
        assertEquals(cpId, form.navArgs.cpId)
    }

    @Test
    fun aNumberOfNoPartnerShowsNothing() {
        val service = callEnded("0000000000")
        until { shadowOf(service).isStoppedBySelf }
        assertNull(service.overlay)
        assertNotNull(status())
    }
}
