package app.zenviro

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.api.FilesDataSource
import app.common.CommonUtilities
import app.repository.ProjectInfoCallback
import app.repository.RepositoryTestBase
import app.state.Resource
import app.state.ResourceRefresher
import app.state.dataOrNull
import app.viewmodel.AppConfigViewModel
import com.dalledex.zentevo.model.ProjectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProjectDocumentsTest : RepositoryTestBase() {

    private val directory get() = File(context.filesDir, "documents")

    /** Runs the block off the main thread while the main looper takes the posted callbacks. */
    private fun <T> whileLooping(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    /** What the documents screen shows for a project: the state its refresher fills from the server. */
    private fun fetchProject(id: Long): Resource<ProjectInfo> {
        val state = mutableStateOf<Resource<ProjectInfo>>(Resource.Content(null, true))
        ResourceRefresher<ProjectInfo>({ callback ->
            ApiClient.instance!!.leadApi.getProjectInfo(id).enqueue(ProjectInfoCallback(callback))
        }, state)()
        settle { !(state.value is Resource.Content && (state.value as Resource.Content).isLoading) }
        return state.value
    }

    @Test
    fun projectsListThenDocumentsDownloadOpenAndShare() {
        runBlocking { signIn() }
        val projects = AppConfigViewModel(context as Application).configRepository.getProjects().apply { observeForever {} }
        settle { !projects.value.isNullOrEmpty() }
        assertTrue(projects.value!!.size >= 2)

        val info = fetchProject(projects.value!!.first { fetchProject(it.id).dataOrNull()?.documents?.size ?: 0 >= 2 }.id).dataOrNull()!!
        val files = info.documents.filter { it.document_type != "link" }
        val source = FilesDataSource(directory)
        val downloaded = files.take(2).map { document ->
            val progress = ArrayList<Double>()
            val file = whileLooping { source.download(document.resource_url) { progress.add(it) } }
            assertTrue(file.length() > 0)
            assertEquals(1.0, progress.last(), 0.0)
            file
        }

        source.openFile(context, files[0].resource_url)
        val view = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.dalledex.zentevo.fileprovider", view.data!!.authority)

        val uris = downloaded.map { Uri.fromFile(it).toString() }
        CommonUtilities.shareFiles(context, CommonUtilities.Companion.ShareOptions(email = "cp@example.com", text = info.name), uris.toTypedArray())
        val chooser = shadowOf(context as Application).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(2, share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        assertEquals(info.name, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun failedRequestsReportTheirError() {
        runBlocking { signIn() }
        val missing = fetchProject(999_999)
        assertEquals(404, ((missing as Resource.Failure).error as HttpException).code())

        val url = server.baseUrl() + "/files/missing.pdf"
        val failure = runCatching { whileLooping { FilesDataSource(directory).download(url) {} } }.exceptionOrNull()
        assertEquals(404, (failure as HttpException).code())
        assertFalse(FilesDataSource(directory).fileForUrl(url).exists())
    }
}
