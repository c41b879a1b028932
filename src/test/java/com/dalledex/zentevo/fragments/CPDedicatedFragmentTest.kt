package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.calllog.CheckboxListAdapter
import app.zentevo.screens.MultiSelectBottomSheet
import org.robolectric.fakes.RoboMenuItem
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.databinding.CpDetailsBindingImpl
import app.repository.RepositoryTestBase
import app.zentevo.screens.AddNoteBottomSheet
import com.dalledex.zentevo.R
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A CP's detail: the CP with its event and notes; a note added there reaches the server through the offline queue;
 * the overflow moves the checked projects' mappings on to Not Interested.
 */
@RunWith(RobolectricTestRunner::class)
class CPDedicatedFragmentTest : RepositoryTestBase() {

    private fun openCp10(): CPDedicatedFragment {
        signInAndSync()
        return show(CPDedicatedFragment(), bundleOf("cpId" to 10L))
    }

    @Test
    fun showsTheCpWithItsEventsAndNotesAndAddsANote() {
        val fragment = openCp10()
        val events = { listOf(fragment.pendingEventsAdapter, fragment.upcomingEventsAdapter, fragment.pastEventsAdapter).sumOf { it!!.events?.size ?: 0 } }
        settle { events() == 1 }

        assertEquals("Ravi Kumar", (fragment.binding as CpDetailsBindingImpl).cpNameText.text.toString())
        assertEquals(1, events())
        val notes = { fragment.notesAdapter.notes.map { it.note.data } }
        assertTrue(notes().contains("Call back about 3 BHK availability"))

        fragment.binding.cancelButton.performClick()
        settle { fragment.childFragmentManager.findFragmentByTag("addNote")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("addNote") as AddNoteBottomSheet
        sheet.binding.noteInput.setText("Wants the floor plans")
        // Clicks are debounced against the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        sheet.binding.done.performClick()
        settle { notes().contains("Wants the floor plans") }
        assertTrue(notes().contains("Wants the floor plans"))

        val result = runBlocking { TestListenableWorkerBuilder<ProcessOfflineActionsWorker>(context).build().doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(server.stored("notes").any { it["data"] == "Wants the floor plans" && it["cp_id"] == 10L })
    }

    @Test
    fun theOverflowMovesTheCheckedProjectsMappingsToNotInterested() {
        val fragment = openCp10()
        val navigated = mutableListOf<Pair<Int, Bundle?>>()
        Navigation.setViewNavController(fragment.requireView(), object : NavController(context) {
            override fun navigate(resId: Int, args: Bundle?) { navigated += resId to args }
        })
        CPDedicatedMenuItemListener(fragment).onMenuItemClick(RoboMenuItem(fragment.moveToNotInterestedMenuId))
        val fm = fragment.requireActivity().supportFragmentManager
        settle { (fm.findFragmentByTag("projectMultiSelect") as? MultiSelectBottomSheet<*>)?.view != null }
        val sheet = fm.findFragmentByTag("projectMultiSelect") as MultiSelectBottomSheet<*>
        assertEquals(listOf(7L, 9L), sheet.options.map { it.data as Long }.sorted())
        (sheet.binding.recyclerView.adapter as CheckboxListAdapter).items.forEach { it.checked = true }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        sheet.binding.done.performClick()
        settle { navigated.isNotEmpty() }

        assertEquals(R.id.action_cpDedicatedFragment_to_cpNotInterestedFragment, navigated.single().first)
        assertEquals(listOf(100L, 101L), navigated.single().second!!.getLongArray("cpProjectIds")!!.sorted())
    }
}
