package com.dalledex.zentevo.fragments

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.repository.CpRepository
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Call
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stored calls, newest first, under one header per date. */
@RunWith(RobolectricTestRunner::class)
class CallsListFragmentTest : RepositoryTestBase() {

    @Ignore("The binding inflate needs androidx.databinding.DataBinderMapperImpl, which is left out (issue 7)")
    @Test
    fun callsAreListedUnderOneHeaderPerDate() {
        runBlocking {
            signIn()
            CpRepository.getInstance(db.cpProjectDao()).syncCps(context, true)
            val cpId = db.query("SELECT id FROM channel_partner LIMIT 1", null).use { it.moveToFirst(); it.getLong(0) }
            val day = 24 * 3600 * 1000L
            val start = 1_700_000_000_000L
            db.callDao().insertAll(listOf(
                Call("a", null, cpId, start, "9811100001", 30, "outgoing", "completed", null),
                Call("b", null, cpId, start + 60_000, "9811100001", 0, "incoming", "missed", null),
                Call("c", null, cpId, start + 2 * day, "9811100001", 30, "outgoing", "completed", "/rec.aac")))
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Zentevo)
        val fragment = CallsListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.binding.callLogsRecyclerView.adapter == null) Thread.sleep(100)
        }

        val adapter = fragment.binding.callLogsRecyclerView.adapter!!
        // Newest first: the later date's header and call, then the earlier date's header and two calls.
        assertEquals(listOf(0, 1, 0, 1, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals(View.GONE, fragment.binding.noDataView.container.visibility)
    }
}
