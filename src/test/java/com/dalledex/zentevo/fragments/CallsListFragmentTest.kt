package com.dalledex.zentevo.fragments

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Call
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import app.calllog.CallLogsAdapter
import java.time.Duration

/** The stored calls, newest first, under one header per date. */
@RunWith(RobolectricTestRunner::class)
class CallsListFragmentTest : RepositoryTestBase() {

    @Test
    fun callsAreListedUnderOneHeaderPerDate() {
        signInAndSync()
        runBlocking {
            val cpId = db.query("SELECT id FROM channel_partner LIMIT 1", null).use { it.moveToFirst(); it.getLong(0) }
            val day = 24 * 3600 * 1000L
            val start = 1_700_000_000_000L
            db.callDao().insertAll(listOf(
                Call("a", null, cpId, start, "9811100001", 30, "outgoing", "completed", null),
                Call("b", null, cpId, start + 60_000, "9811100001", 0, "incoming", "missed", null),
                Call("c", null, cpId, start + 2 * day, "9811100001", 30, "outgoing", "completed", "/rec.aac")))
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/rec.aac"), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val fragment = show(CallsListFragment(), bundleOf())
        settle { (fragment.binding.callLogsRecyclerView.adapter?.itemCount ?: 0) > 0 }

        val adapter = fragment.binding.callLogsRecyclerView.adapter!!
        // Newest first: the later date's header and call, then the earlier date's header and two calls.
        assertEquals(listOf(0, 1, 0, 1, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals(View.GONE, fragment.binding.noDataView.container.visibility)

        // The newest call's recording plays when its button is pressed.
        val list = fragment.binding.callLogsRecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val row = list.findViewHolderForAdapterPosition(1) as CallLogsAdapter.CpCallLogsItemHolder
        assertEquals(View.GONE, (list.findViewHolderForAdapterPosition(3) as CallLogsAdapter.CpCallLogsItemHolder).playPauseButton.visibility)
        row.playPauseButton.performClick()
        assertEquals(R.drawable.ic_pause, shadowOf(row.playPauseButton.drawable).createdFromResId)
        // Pressed again (past the repeat-click window, without running the progress ticker) it stops.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        row.playPauseButton.performClick()
        assertEquals(R.drawable.ic_play, shadowOf(row.playPauseButton.drawable).createdFromResId)
    }
}
