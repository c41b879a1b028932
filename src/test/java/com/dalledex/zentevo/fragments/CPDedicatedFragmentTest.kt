package com.dalledex.zentevo.fragments

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.calllog.CheckboxListAdapter
import app.calllog.SearchResultAdapter
import app.viewmodel.SearchResultItem
import app.zentevo.screens.MultiSelectBottomSheet
import app.zentevo.screens.ProjectSelectorFragment
import org.robolectric.fakes.RoboMenuItem
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.databinding.CpDetailsBindingImpl
import app.repository.RepositoryTestBase
import app.zentevo.screens.AddNoteBottomSheet
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Call
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * A CP's detail: the CP with its event and notes; a note added there reaches the server through the offline queue;
 * the overflow moves the checked projects' mappings on to Not Interested; the event, project kit, history and
 * view-all buttons.
 */
@RunWith(RobolectricTestRunner::class)
class CPDedicatedFragmentTest : RepositoryTestBase() {

    private fun openCp10(): CPDedicatedFragment {
        signInAndSync()
        return show(CPDedicatedFragment(), bundleOf("cpId" to 10L))
    }

    /** The screen's moves, recorded in place of its NavController's. */
    private fun navigations(fragment: CPDedicatedFragment): List<Pair<Int, Bundle?>> {
        val navigated = mutableListOf<Pair<Int, Bundle?>>()
        Navigation.setViewNavController(fragment.requireView(), object : NavController(context) {
            override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) { navigated += resId to args }
        })
        return navigated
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
        val navigated = navigations(fragment)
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

    @Test
    fun addEventOpensTheEventPickerForThisCpAndViewHistoryTheCallHistory() {
        val fragment = openCp10()
        val navigated = navigations(fragment)
        settle { fragment.binding.cpDetails != null }
        fragment.binding.addCpButton.performClick()
        fragment.binding.saveButton.performClick()
        fragment.binding.navigateButton.performClick()

        assertEquals(listOf(R.id.addNewEvent, R.id.addNewEvent, R.id.callsListFragment), navigated.map { it.first })
        assertEquals(listOf(10L, 10L), navigated.take(2).map { it.second!!.getLong("cpId") })
    }

    @Test
    fun shareProjectKitOpensThePickedProjectsDocumentsWithThisCp() {
        val fragment = openCp10()
        val navigated = navigations(fragment)
        settle { fragment.binding.cpDetails != null }
        fragment.binding.editButton.performClick()
        val fm = fragment.requireActivity().supportFragmentManager
        val sheet = { fm.findFragmentByTag("ProjectSelectDialog") as? ProjectSelectorFragment<*> }
        settle { sheet()?.view != null && sheet()!!.binding.results.adapter!!.itemCount == 2 }
        val results = sheet()!!.binding.results
        // CP 10 works on projects 7 and 9.
        val projects = (results.adapter as SearchResultAdapter).currentList.map { (it as SearchResultItem).id }
        assertEquals(listOf("7", "9"), projects.sorted())
        results.measure(0, 0)
        results.layout(0, 0, 1000, 1000)
        // Past the rows' click debounce, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { navigated.isNotEmpty() }

        assertEquals(R.id.action_cpDedicatedFragment_to_zenviRo, navigated.single().first)
        val args = navigated.single().second!!
        assertEquals(projects[0].toLong(), args.getLong("projectId"))
        assertEquals(10L, args.getParcelable<ChannelPartner>("cp")!!.id)
    }

    @Test
    fun viewAllNotesAndViewAllCallsShowEveryRowOfTheirLists() {
        signInAndSync()
        runBlocking {
            db.logDao().insertAll((1..3).map { Note("note-$it", "Note $it", "text", 0, 10L, null, null, Date()) })
            db.callDao().insertAll((1..4).map { Call("call-$it", null, 10L, 1_700_000_000_000L + it, "9811100001", 60L, "outgoing", "completed", null) })
        }
        val fragment = show(CPDedicatedFragment(), bundleOf("cpId" to 10L))
        settle { fragment.notesAdapter.notes.size == 4 && fragment.callsAdapter.currentList.size == 4 }
        val rows = { listOf(fragment.notesAdapter.itemCount, fragment.callsAdapter.itemCount) }
        assertEquals(listOf(3, 3), rows())
        assertEquals(View.VISIBLE, fragment.binding.emailButton.visibility)
        assertEquals(View.VISIBLE, fragment.binding.callButton.visibility)

        fragment.binding.emailButton.performClick()
        fragment.binding.callButton.performClick()
        assertEquals(listOf(4, 4), rows())
        assertEquals("Show less calls", fragment.binding.callButton.text.toString())
        fragment.binding.emailButton.performClick()
        assertEquals(listOf(3, 4), rows())
    }
}
