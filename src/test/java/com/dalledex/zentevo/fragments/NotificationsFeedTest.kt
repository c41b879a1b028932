package com.dalledex.zentevo.fragments

import android.os.Looper
import app.calllog.NotificationsAdapter
import app.repository.RepositoryTestBase
import app.viewmodel.NotificationsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feed's view model pages through the server's posts and its adapter lists them by day. (The
 * screen itself inflates through DataBindingUtil, whose app mapper is not in the build yet.)
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFeedTest : RepositoryTestBase() {

    private fun <T> waitFor(value: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = value()
            if (done(v)) return v
            Thread.sleep(25)
        }
        return value()
    }

    @Test
    fun theFeedListsTheServersPostsPageByPageUnderDayHeaders() {
        runBlocking { signIn() }
        val total = server.stored("posts").size
        val viewModel = NotificationsViewModel(context as android.app.Application)
        viewModel.posts.observeForever {}
        val firstPage = waitFor({ viewModel.posts.value?.size ?: 0 }) { it > 0 }
        assertTrue(firstPage in 2 until total)

        // What the screen asks for when its list reaches the bottom.
        repeat(5) { viewModel.loadMore(false); waitFor({ viewModel.posts.value!!.size }, { n: Int -> n == total }) }
        val posts = viewModel.posts.value!!
        assertEquals(total, posts.size)
        assertEquals(posts.map { it.publishedAt }.sortedDescending(), posts.map { it.publishedAt })

        val adapter = NotificationsAdapter()
        adapter.addHeaderAndSubmitList(posts)
        waitFor({ adapter.itemCount }) { it > total }
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertEquals(total, types.count { it == 1 })
        assertEquals(2, types.first())
    }
}
