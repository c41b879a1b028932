package com.dalledex.zentevo.fragments

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.calllog.ReasonListAdapter
import app.repository.RepositoryTestBase
import app.viewmodel.SearchResultItem
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
    fun theSearchHandsBackOnlyACpCreatedFromItsOwnCreateCp() {
        val activity = hostActivity()
        val fm = activity.supportFragmentManager
        // A CP form saved from the Partners tab leaves its result with nobody waiting for it.
        fm.setFragmentResult("cpCreationRequest", bundleOf("cpId" to 10L, "cpName" to "Ravi Kumar"))
        val handedBack = mutableListOf<Long>()
        fm.setFragmentResultListener("cpSearchRequestKey", activity) { _, result -> handedBack += result.getLong("cpId") }
        val fragment = CpSearchFragment().apply { arguments = bundleOf("projectId" to "9") }
        fm.beginTransaction().add(R.id.nav_host_fragment_container, fragment).commitNow()
        val navigated = mutableListOf<Int>()
        Navigation.setViewNavController(fragment.requireView(), object : NavController(activity) {
            override fun navigate(resId: Int, args: android.os.Bundle?, navOptions: NavOptions?) { navigated += resId }
            override fun navigateUp(): Boolean = true.also { navigated += 0 }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Long>(), handedBack)
        assertEquals(emptyList<Int>(), navigated)

        // Past the click debounce, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        fragment.binding.createCp.performClick()
        fm.setFragmentResult("cpCreationRequest", bundleOf("cpId" to 16L, "cpName" to "Kiran Rao"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(16L), handedBack)
        assertEquals(listOf(R.id.action_cpSearchFragment_to_cpFormFragment, 0), navigated)
    }

    @Test
    fun aCpProjectIsMovedToNotInterestedWithAReasonAndAComment() {
        val fragment = showScreen(CpNotInterestedFragment(), bundleOf("cpProjectIds" to longArrayOf(100L)))
        val reasons = fragment.binding.expandableList.expandableListAdapter as ReasonListAdapter
        // Submit waits for a reason.
        assertFalse(fragment.binding.saveButton.isEnabled)
        // Past the rows' click debounce, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        reasons.getChildView(0, 0, false, null, fragment.binding.expandableList).performClick()
        assertTrue(fragment.binding.saveButton.isEnabled)
        fragment.binding.inputEditText.setText("Prefers other builders")
        fragment.binding.saveButton.performClick()
        val mapping = { server.stored("mappings").first { it["id"] == 100L } }
        settle { mapping()["status"] == CpProjectStatus.NOT_INTERESTED.status }
        assertEquals(CpProjectStatus.NOT_INTERESTED.status, mapping()["status"])
        assertEquals("Prefers other builders", mapping()["comment"])
    }
}
