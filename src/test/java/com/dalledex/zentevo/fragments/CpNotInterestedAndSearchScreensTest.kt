package com.dalledex.zentevo.fragments

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.calllog.ReasonListAdapter
import app.repository.RepositoryTestBase
import app.viewmodel.SearchResultItem
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CP search screen and the Not Interested screen against the synced CPs. */
@RunWith(RobolectricTestRunner::class)
class CpNotInterestedAndSearchScreensTest : RepositoryTestBase() {

    @Before
    fun syncedCps() = signInAndSync()

    private fun <F : Fragment> showScreen(fragment: F, args: android.os.Bundle): F = show(fragment, args).also {
        Navigation.setViewNavController(it.requireView(), NavController(it.requireActivity()))
    }

    @Test
    fun searchFindsACpOfTheProjectByNameOrPhone() {
        val fragment = showScreen(CpSearchFragment(), bundleOf("projectId" to "9"))
        val found = { (fragment.binding.results.adapter as app.calllog.SearchResultAdapter).currentList.map { (it as SearchResultItem).id } }
        fragment.binding.search.setText("Ravi")
        settle { found() == listOf("10") }
        assertEquals(listOf("10"), found())
        fragment.binding.search.setText("9811100001")
        settle { found() == listOf("10") }
        assertEquals(listOf("10"), found())
        // Meera is a CP of project 8 only.
        fragment.binding.search.setText("Meera")
        settle { found().isEmpty() }
        assertEquals(emptyList<String>(), found())
    }

    @Test
    fun aCpProjectIsMovedToNotInterestedWithAReasonAndAComment() {
        val fragment = showScreen(CpNotInterestedFragment(), bundleOf("cpProjectIds" to longArrayOf(100L)))
        val reasons = fragment.binding.expandableList.expandableListAdapter as ReasonListAdapter
        // Past the rows' click debounce, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        reasons.getChildView(0, 0, false, null, fragment.binding.expandableList).performClick()
        fragment.binding.inputEditText.setText("Prefers other builders")
        fragment.binding.saveButton.performClick()
        val mapping = { server.stored("mappings").first { it["id"] == 100L } }
        settle { mapping()["status"] == CpProjectStatus.NOT_INTERESTED.status }
        assertEquals(CpProjectStatus.NOT_INTERESTED.status, mapping()["status"])
        assertEquals("Prefers other builders", mapping()["comment"])
    }
}
