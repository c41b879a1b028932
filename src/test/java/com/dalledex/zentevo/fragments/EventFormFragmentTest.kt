package com.dalledex.zentevo.fragments

import android.app.AlarmManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.repository.RepositoryTestBase
import app.zentevo.screens.ProjectSelectorFragment
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The event form: a new event with a CP is stored with its reminder and reaches the server; an empty Submit's messages; the clear control empties the form. */
@RunWith(RobolectricTestRunner::class)
class EventFormFragmentTest : RepositoryTestBase() {
    private var wentUp = false
    private val navigated = mutableListOf<Int>()

    /** The form for a new event as the add-event screen opens it, signed in with the CPs synced. */
    private fun openForm(args: Bundle): EventFormFragment {
        signInAndSync()
        val fragment = show(EventFormFragment(), args)
        Navigation.setViewNavController(fragment.requireView(), object : NavController(context) {
            override fun navigateUp(): Boolean { wentUp = true; return true }
            override fun popBackStack(): Boolean { wentUp = true; return true }
            override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) { navigated += resId }
        })
        return fragment
    }

    /** As the date and time dialogs would: tomorrow. */
    private fun pickDate(fragment: EventFormFragment) {
        fragment.eventViewModel.eventDate.value = Date(System.currentTimeMillis() + 86_400_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** The partner field opens the CP search, and the search sends back the CP picked there. */
    private fun pickPartner(fragment: EventFormFragment) {
        fragment.binding.secondCustomField.inputEditText.performClick()
        assertEquals(listOf(R.id.action_createEventFragment_to_cpSearchFragment), navigated)
        fragment.parentFragmentManager.setFragmentResult("cpSearchRequestKey", bundleOf("cpId" to 10L, "cpName" to "Ravi Kumar"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The form for a new F2F meeting with CP 10, its partner's name shown and a date picked for tomorrow. */
    private fun openFilledForm(): EventFormFragment {
        val fragment = openForm(bundleOf("eventType" to EventType.F2F, "cpId" to 10L))
        settle { fragment.eventViewModel.channelPartnerField.text == "Ravi Kumar" }
        pickDate(fragment)
        return fragment
    }

    private fun storedFor(cpId: Long) =
        db.query("SELECT id FROM events WHERE cp_id = ?", arrayOf(cpId)).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    @Test
    fun aNewMeetingIsStoredAndReachesTheServer() {
        val fragment = openFilledForm()
        fragment.binding.inputEditText.setText("Meet at the sales office")
        val stored = { storedFor(10L) }
        val synced = stored()
        fragment.binding.submitButton.performClick()
        settle { wentUp && (stored() - synced).isNotEmpty() }

        assertTrue(wentUp)
        val event = runBlocking { db.eventDao().findEvent((stored() - synced).single()) }!!
        assertEquals(EventType.F2F, event.type)
        assertEquals(fragment.eventViewModel.eventDate.value, event.time)
        // With no chip tapped, the type's first reminder option.
        assertEquals(fragment.eventViewModel.eventConfig.value!!.reminderOptions[0].value, event.remindBefore)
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
    fun aFollowUpForAPartnerPickedInTheFormReachesTheServer() {
        val fragment = openForm(bundleOf("eventType" to EventType.FOLLOW_UP))
        // The partner's field shows for every type, the project's for a site visit only.
        assertEquals(View.VISIBLE, fragment.binding.secondCustomField.root.visibility)
        assertEquals(View.GONE, fragment.binding.firstCustomField.root.visibility)
        assertEquals("Follow up", fragment.binding.secondaryButton.text.toString())
        pickPartner(fragment)
        assertEquals("Ravi Kumar", fragment.binding.secondCustomField.inputEditText.text.toString())
        pickDate(fragment)
        val synced = storedFor(10L)
        fragment.binding.submitButton.performClick()
        settle { wentUp && (storedFor(10L) - synced).isNotEmpty() }

        val event = runBlocking { db.eventDao().findEvent((storedFor(10L) - synced).single()) }!!
        assertEquals(EventType.FOLLOW_UP, event.type)
        val result = runBlocking { TestListenableWorkerBuilder<ProcessOfflineActionsWorker>(context).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(server.stored("events").any { it["client_id"] == event.id })
    }

    @Test
    fun anEmptySubmitShowsTheMessagesOnTheirFieldsUntilTheyAreFilled() {
        val fragment = openForm(bundleOf("eventType" to EventType.SITE_VISIT))
        val (project, partner, date) = fragment.binding.let { listOf(it.firstCustomField, it.secondCustomField, it.thirdCustomField) }
        fragment.binding.submitButton.performClick()
        settle { partner.inputLayout.error != null }

        assertFalse(wentUp)
        assertEquals("Please select a channel partner", partner.inputLayout.error)
        assertEquals("Please select a project", project.inputLayout.error)
        assertEquals("Please select a date and time for event", date.inputLayout.error)

        pickPartner(fragment)
        pickDate(fragment)
        assertNull(partner.inputLayout.error)
        assertNull(date.inputLayout.error)
        assertEquals("Please select a project", project.inputLayout.error)

        // The project sheet lists the partner's projects; one is picked there.
        project.inputEditText.performClick()
        val row = { (fragment.parentFragmentManager.findFragmentByTag("ProjectSelectDialog") as ProjectSelectorFragment<*>?)?.binding?.results?.findViewHolderForAdapterPosition(0) }
        settle { row() != null }
        row()!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(project.inputLayout.error)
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
