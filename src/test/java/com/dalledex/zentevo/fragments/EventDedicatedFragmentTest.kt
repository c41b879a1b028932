package com.dalledex.zentevo.fragments

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.databinding.DataBindingUtil
import app.common.PrefsStore
import app.databinding.ReasonsFormBase
import app.repository.FetchMetadataCoroutine
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** An event's detail: the event with its notes, a note added there, marking it done with the map's location, cancelling it. */
@RunWith(RobolectricTestRunner::class)
class EventDedicatedFragmentTest : RepositoryTestBase() {
    private val eventId = "7c9e6679-7425-40de-944b-e07fc1f90ae7"
    // The face-to-face meeting on Skyline Heights, the seeded project that asks for the location.
    private val meetingId = "9b2d1f6a-3c1e-4f7b-8a4e-2d5c6b7a8e90"
    private val navigated = mutableListOf<Int>()
    private val navigatedWith = mutableListOf<Bundle?>()
    private val nav by lazy {
        object : NavController(context) {
            override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) { navigated += resId; navigatedWith += args }
            override fun navigateUp() = true
            override fun popBackStack(): Boolean { navigated += 0; return true }
        }
    }

    private fun openSeededEvent(id: String = eventId): EventDedicatedFragment {
        signInAndSync()
        val fragment = show(EventDedicatedFragment(), bundleOf("eventId" to id))
        Navigation.setViewNavController(fragment.requireView(), nav)
        settle { fragment.binding.eventWithNotes != null }
        return fragment
    }

    @Test
    fun aRemovedEventsScreenSaysSoAndLeaves() {
        signInAndSync()
        // As a reminder of an event removed since opens it.
        val fragment = show(EventDedicatedFragment(), bundleOf("eventId" to "removed-event"))
        Navigation.setViewNavController(fragment.requireView(), nav)
        val message = context.getString(R.string.invalid_event)
        settle { navigated.isNotEmpty() && shows(fragment.requireActivity().window.decorView, message) }
        assertEquals(listOf(0), navigated)
        assertTrue(shows(fragment.requireActivity().window.decorView, message))
    }

    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) || (view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    private fun notes(fragment: EventDedicatedFragment) = fragment.notesAdapter.notes.map { it.note.data }

    private fun runQueue() =
        assertEquals(ListenableWorker.Result.success(), runBlocking { TestListenableWorkerBuilder<ProcessOfflineActionsWorker>(context).build().doWork() })

    @Test
    fun showsTheEventWithItsNotesAndAddsANote() {
        val fragment = openSeededEvent()
        assertEquals(eventId, fragment.binding.eventWithNotes!!.event.id)
        assertEquals(listOf("Call back about 3 BHK availability"), notes(fragment))

        fragment.binding.noteTextField.setText("Site visit next week")
        // Clicks are debounced against the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.binding.addNote.performClick()
        settle { notes(fragment).contains("Site visit next week") }
        assertTrue(notes(fragment).toString(), notes(fragment).contains("Site visit next week"))

        runQueue()
        assertTrue(server.stored("notes").any { it["data"] == "Site visit next week" && it["cp_id"] == 10L })
    }

    @Test
    fun markingDoneAMeetingOnAProjectThatAsksForTheLocationGoesByTheMapAndSendsItsLocation() {
        // The setting comes with the sign-in: the stand-in's assignment for Skyline Heights asks for the location.
        val fragment = openSeededEvent(meetingId)
        assertTrue(PrefsStore.getInstance(context).getBoolean("show_location_app", false))

        // A blank note is refused and nothing happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.binding.markDoneBtn.performClick()
        assertEquals(emptyList<Int>(), navigated)

        fragment.binding.noteTextField.setText("Met, booked a visit")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.binding.markDoneBtn.performClick()
        assertEquals(listOf(R.id.action_eventDedicatedFragment_to_mapFragment), navigated)

        // The map screen finds the place from the device's GPS fix, through the Play services stand-in.
        val map = openMap(fragment, nav)
        assertFalse(map.binding.markDoneButton.isEnabled)
        giveFix(mock = false)
        settle { map.binding.markDoneButton.isEnabled }
        assertTrue(map.binding.currentLocationValue.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        map.binding.markDoneButton.performClick()
        val stored = { runBlocking { db.eventDao().findEvent(meetingId)!!.status } }
        settle { stored() == EventStatus.DONE }
        assertEquals(EventStatus.DONE, stored())

        runQueue()
        val sent = server.stored("events").first { it["client_id"] == meetingId }
        assertTrue(sent.toString(), sent.toString().contains("latitude=19.1176") && sent.toString().contains("longitude=72.906"))
    }

    @Test
    fun aMockFixIsRefusedAndLeavesTheMap() {
        val fragment = openSeededEvent(meetingId)
        var left = false
        val map = openMap(fragment, object : NavController(context) {
            override fun navigateUp(): Boolean { left = true; return true }
        })
        giveFix(mock = true)
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        settle { dialog()?.isShowing == true }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(left)
        assertFalse(map.binding.markDoneButton.isEnabled)
    }

    private fun openMap(fragment: EventDedicatedFragment, mapNav: NavController): MapsFragment {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = MapsFragment()
        fragment.parentFragmentManager.beginTransaction().add(R.id.nav_host_fragment_container, map).commitNow()
        Navigation.setViewNavController(map.requireView(), mapNav)
        return map
    }

    /** A fix that the device's GPS reports, as Robolectric's LocationManager gives it. */
    private fun giveFix(mock: Boolean) = shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.1176; longitude = 72.906; time = System.currentTimeMillis(); isMock = mock })

    @Test
    fun cancellingFromTheDetailWithAPickedReasonCancelsTheEvent() {
        val fragment = openSeededEvent()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.binding.cancelBtn.performClick()
        assertEquals(listOf(R.id.action_eventDedicatedFragment_to_cancelEventFragment), navigated)

        // The main screen fetches the reasons with the metadata when it starts.
        runBlocking { FetchMetadataCoroutine(context)() }
        val cancel = CancelEventFragment().apply { arguments = navigatedWith.single() }
        fragment.parentFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_container, cancel).commitNow()
        Navigation.setViewNavController(cancel.requireView(), nav)
        val form = DataBindingUtil.getBinding<ReasonsFormBase>(cancel.requireView())!!
        assertTrue(form.reasonsRadioGroup.childCount > 0)
        assertFalse(form.submitButton.isEnabled)
        form.reasonsRadioGroup.check(form.reasonsRadioGroup.getChildAt(0).id)
        form.reasonEditText.setText("Partner travelling")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form.submitButton.performClick()

        val stored = { runBlocking { db.eventDao().findEvent(eventId)!!.status } }
        settle { stored() == EventStatus.CANCELLED }
        assertEquals(EventStatus.CANCELLED, stored())
    }
}
