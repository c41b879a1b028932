package com.dalledex.zentevo.callHandler

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.EventStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The overlay after a call: the partner's open follow-up is marked done with a note, here and on the server. */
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
    fun aNumberOfNoPartnerShowsNothing() {
        val service = callEnded("0000000000")
        until { shadowOf(service).isStoppedBySelf }
        assertNull(service.overlay)
        assertNotNull(status())
    }
}
