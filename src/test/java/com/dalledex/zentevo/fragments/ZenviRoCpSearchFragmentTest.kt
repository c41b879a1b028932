package com.dalledex.zentevo.fragments

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import app.calllog.ChannelPartnerAdapter
import app.calllog.FileViewHolder
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.ChannelPartner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Two selected documents shared by e-mail to a CP found by name in the documents' CP search. */
@RunWith(RobolectricTestRunner::class)
class ZenviRoCpSearchFragmentTest : RepositoryTestBase() {

    @Test
    fun twoDocumentsAreSharedToTheCpPickedBySearch() {
        signInAndSync()
        val files = arrayOf("content://docs/brochure.pdf", "content://docs/floor-plan.pdf")
        val activity = show(ZenviRoCpSearchFragment(), bundleOf("filePaths" to files, "text" to "Project kit")).requireActivity()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.results)
        val adapter = list.adapter as ChannelPartnerAdapter

        activity.findViewById<android.widget.EditText>(R.id.search).setText("ravi")
        settle { adapter.currentList.isNotEmpty() }
        assertEquals(listOf(10L), adapter.currentList.map { (it as ChannelPartner).id })

        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val holder = list.findViewHolderForAdapterPosition(0) as FileViewHolder
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        holder.binding.email.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertArrayEquals(arrayOf("ravi@sunrise.example"), share.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(files.map { Uri.parse(it) }, share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
        assertEquals("Project kit", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
