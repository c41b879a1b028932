package com.dalledex.zentevo.fragments

import androidx.core.os.bundleOf
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CP tab: the synced CPs, narrowed by project and status, with the status counts of the selected project. */
@RunWith(RobolectricTestRunner::class)
class CpFragmentTest : RepositoryTestBase() {

    @Test
    fun projectAndStatusFiltersChangeTheListAndTheCounts() {
        signInAndSync()
        val fragment = show(CpFragment(), bundleOf("ignored" to false))
        val ids = { fragment.cpAdapter.currentList.map { (it as com.dalledex.zentevo.dbEntities.CpDetails).cp.id }.sorted() }
        settle { ids().size == 3 }
        assertEquals(listOf(10L, 11L, 15L), ids())

        fragment.cpViewModel.selectedProjectId.value = 9L
        settle { ids().size == 2 }
        assertEquals(listOf(10L, 15L), ids())
        val counts = fragment.buildFilterModels().associate { it.status to it.resultCount }
        assertEquals(2, counts[CpProjectStatus.ALL])
        assertEquals(1, counts[CpProjectStatus.NO_ACTIVITY])
        assertEquals(1, counts[CpProjectStatus.F2F_DONE])

        fragment.cpViewModel.statusFilter.value = CpProjectStatus.NO_ACTIVITY
        settle { ids().size == 1 }
        assertEquals(listOf(15L), ids())
    }
}
