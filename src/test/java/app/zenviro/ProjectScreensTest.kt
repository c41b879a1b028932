package app.zenviro

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.fragments.ProjectsListFragment
import com.dalledex.zentevo.fragments.ZenviRoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProjectScreensTest : RepositoryTestBase() {

    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private lateinit var shown: Fragment

    private fun nodes(merged: Boolean) =
        ((shown.view as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(merged)

    /** The texts the Compose screen shows, once the condition holds or after about ten seconds. */
    private fun texts(until: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(500) {
            if (until(texts)) return texts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
            texts = nodes(false).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        return texts
    }

    private fun show(fragment: Fragment, until: (List<String>) -> Boolean): List<String> {
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        shown = fragment
        return texts(until)
    }

    /** Taps the clickable element that holds this text. */
    private fun tap(label: String) {
        nodes(true).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun projectsListShowsTheAgentsProjectsAndAProjectItsDocumentsByTypeDownloaded() {
        val user = runBlocking { signIn() }
        val names = show(ProjectsListFragment()) { it.size > 2 }
        assertTrue(names.toString(), names.contains("Project List"))
        assertTrue(names.toString(), names.contains(user.assignmentDetails.size.toString()))

        val projectId = user.assignmentDetails.first().assignment_supply_entity_mapping_id
        val documents = File(context.filesDir, "documents")
        val shown = show(ZenviRoFragment().apply { arguments = Bundle().apply { putLong("projectId", projectId) } }) {
            it.contains("Project documents") && (documents.list()?.size ?: 0) >= 2
        }
        assertTrue(shown.toString(), shown.contains("Location"))
        // One heading per document type, each before its documents.
        val categories = shown.filter { it in setOf("Brochures", "Floor Plans", "Images", "Legal", "Links", "Price Lists") }
        assertEquals(categories.distinct(), categories)
        assertTrue(shown.toString(), categories.size >= 2)
        assertTrue(documents.list()!!.size >= 2)
    }

    @Test
    fun sharingWithAPartnerSelectsByTypeAndAll() {
        val user = runBlocking { signIn() }
        val cp = ChannelPartner(1, "Partner", "cp@example.com", "9000000001", 1, null, null, null, null, emptyList(), 1)
        val fragment = ZenviRoFragment().apply {
            arguments = Bundle().apply {
                putLong("projectId", user.assignmentDetails.first().assignment_supply_entity_mapping_id)
                putParcelable("cp", cp)
            }
        }
        // With a partner the screen starts in selection mode: one "Select all <type>" per type.
        val groups = show(fragment) { texts -> texts.count { it.startsWith("Select all ") } >= 2 }.filter { it.startsWith("Select all ") }
        assertTrue(groups.toString(), groups.size >= 2)

        tap("Select all")
        assertEquals(groups.size, texts { it.count { t -> t == "1 selected" } == groups.size }.count { it == "1 selected" })
        // A group whose documents are all selected clears them.
        tap("1 selected")
        val after = texts { it.count { t -> t == "1 selected" } == groups.size - 1 }
        assertEquals(groups.size - 1, after.count { it == "1 selected" })
    }
}
