package com.dalledex.zentevo.fragments

import android.app.AlarmManager
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The event form: a new meeting with a CP is stored with its reminder and reaches the server; the clear control empties the form. */
@RunWith(RobolectricTestRunner::class)
class EventFormFragmentTest : RepositoryTestBase() {
    private var wentUp = false

    /** The form for a new F2F meeting with CP 10, its partner's name shown and a date picked for tomorrow. */
    private fun openFilledForm(): EventFormFragment {
        signInAndSync()
        val fragment = show(EventFormFragment(), bundleOf("eventType" to EventType.F2F, "cpId" to 10L))
        Navigation.setViewNavController(fragment.requireView(), object : NavController(context) {
            override fun navigateUp(): Boolean { wentUp = true; return true }
            override fun popBackStack(): Boolean { wentUp = true; return true }
            override fun navigate(resId: Int, args: Bundle?) {}
        })
        settle { fragment.eventViewModel.channelPartnerField.text == "Ravi Kumar" }
        // As the date and time dialogs would.
        fragment.eventViewModel.eventDate.value = Date(System.currentTimeMillis() + 86_400_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return fragment
    }

    @Test
    fun aNewMeetingIsStoredAndReachesTheServer() {
        val fragment = openFilledForm()
        fragment.binding.inputEditText.setText("Meet at the sales office")
        val stored = { db.query("SELECT id FROM events WHERE cp_id = ?", arrayOf(10L)).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }
        val synced = stored()
        fragment.binding.submitButton.performClick()
        settle { wentUp && (stored() - synced).isNotEmpty() }

        assertTrue(wentUp)
        val event = runBlocking { db.eventDao().findEvent((stored() - synced).single()) }!!
        assertEquals(EventType.F2F, event.type)
        assertEquals(fragment.eventViewModel.eventDate.value, event.time)
        // Its reminder is set as it is stored.
        val reminder = {
            shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.filter { alarm ->
                shadowOf(alarm.operation).savedIntent.getStringExtra("notificationJson")!!.contains(event.id)
            }.any { it.triggerAtTime == event.time.time - event.remindBefore }
        }
        settle { reminder() }
        assertTrue(reminder())
        val result = runBlocking { TestListenableWorkerBuilder<ProcessOfflineActionsWorker>(context).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(server.stored("events").any { it["client_id"] == event.id })
        assertTrue(server.stored("notes").any { it["data"] == "Meet at the sales office" && it["cp_id"] == 10L })
    }

    @Test
    fun clearEmptiesThePartnerAndDateAndResetsTheReminder() {
        val fragment = openFilledForm()
        val viewModel = fragment.eventViewModel
        val options = viewModel.eventConfig.value!!.reminderOptions
        fragment.binding.chipThird.performClick()
        settle { viewModel.reminderOffset.value == options[2].value }
        assertEquals(options[2].value, viewModel.reminderOffset.value)
        assertEquals("Ravi Kumar", fragment.binding.secondCustomField.inputEditText.text.toString())

        fragment.binding.titleView.performClick()
        settle { fragment.binding.secondCustomField.inputEditText.text.toString().isEmpty() }

        assertEquals("", fragment.binding.secondCustomField.inputEditText.text.toString())
        assertNull(viewModel.eventDate.value)
        assertEquals("", fragment.binding.thirdCustomField.inputEditText.text.toString())
        assertEquals(options[0].value, viewModel.reminderOffset.value)
        assertEquals(R.id.option_1, fragment.binding.reminderChipGroup.checkedChipId)
    }
}
