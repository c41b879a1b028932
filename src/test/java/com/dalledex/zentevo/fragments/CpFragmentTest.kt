package com.dalledex.zentevo.fragments

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.calllog.StatusFilterAdapter
import app.repository.EventRepository
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CP tab: the synced CPs, narrowed by project and status, with the selected project's name and status counts and the ignored partners' footer. */
@RunWith(RobolectricTestRunner::class)
class CpFragmentTest : RepositoryTestBase() {

    @Test
    fun projectAndStatusFiltersChangeTheListTheHeaderAndTheCounts() {
        signInAndSync()
        val fragment = show(CpFragment(), bundleOf("ignored" to false))
        val binding = fragment.binding
        val ids = { fragment.cpAdapter.currentList.map { (it as com.dalledex.zentevo.dbEntities.CpDetails).cp.id }.sorted() }
        settle { ids().size == 3 && binding.cpCountView.text.toString() == "3" }
        assertEquals(listOf(10L, 11L, 15L), ids())
        assertEquals("3", binding.cpCountView.text.toString())

        // The project switch answers as ProjectSwitchFragment does.
        fragment.parentFragmentManager.setFragmentResult("projectSelectionRequest", bundleOf("projectId" to 9L))
        settle { ids().size == 2 && binding.projectNameView.text.toString() == "Orchid Enclave" }
        assertEquals(listOf(10L, 15L), ids())
        assertEquals("Orchid Enclave", binding.projectNameView.text.toString())
        assertEquals(View.VISIBLE, binding.recentList.visibility)
        val counts = fragment.buildFilterModels().associate { it.status to it.resultCount }
        assertEquals(2, counts[CpProjectStatus.ALL])
        assertEquals(1, counts[CpProjectStatus.NO_ACTIVITY])
        assertEquals(1, counts[CpProjectStatus.F2F_DONE])

        // The No Activity chip, past the chips' click debounce.
        binding.recentList.measure(0, 0)
        binding.recentList.layout(0, 0, 4000, 200)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val position = fragment.cpProjectFilterAdapter.statuses.indexOfFirst { it.status == CpProjectStatus.NO_ACTIVITY }
        val chip = binding.recentList.findViewHolderForAdapterPosition(position) as StatusFilterAdapter.StatusFilterViewHolder
        assertEquals("1", chip.binding.resultsCount.text.toString())
        chip.binding.resultsCount.performClick()
        settle { ids().size == 1 }
        assertEquals(listOf(15L), ids())

        // Its only meeting cancelled, CP 15 has had nothing done lately: the footer counts it.
        runBlocking {
            val events = EventRepository.getInstance(context)
            events.cancelEvent(events.getAllEvents().first { it.cpId == 15L }, 2, "Not reachable")
        }
        val ignored = { fragment.cpViewModel.ignoredCount.value ?: 0 }
        settle { ignored() > 0 && binding.footerButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.footerButton.visibility)
        assertEquals(context.getString(R.string.count_with_unit, ignored(), "Ignored"), binding.footerButton.text.toString())
    }
}
