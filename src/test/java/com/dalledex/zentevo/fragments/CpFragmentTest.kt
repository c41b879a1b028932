package com.dalledex.zentevo.fragments

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.repository.CpRepository
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The CP tab: the synced CPs, narrowed by project and status, with the status counts of the selected project. */
@RunWith(RobolectricTestRunner::class)
class CpFragmentTest : RepositoryTestBase() {

    private fun settle(until: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun projectAndStatusFiltersChangeTheListAndTheCounts() {
        runBlocking {
            signIn()
            CpRepository.getInstance(db.cpProjectDao()).syncCps(context, true)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Zentevo)
        val fragment = CpFragment()
        fragment.arguments = bundleOf("ignored" to false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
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
