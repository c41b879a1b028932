package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.CpProjectRepository
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.model.CpResponse
import com.dalledex.zentevo.model.CreateCpPayload
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The CP screens' view-model jobs against the backend stand-in: detail projects and notes, the personal form, not interested and recover. */
@RunWith(RobolectricTestRunner::class)
class ChannelPartnerScreensJobsTest : RepositoryTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun syncedCps() = signInAndSync()

    /** Runs a job off the main thread while the main looper (Dispatchers.Main, postValue) keeps turning. */
    private fun <T> drive(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { job.await() }
    }

    private fun serverStatus(mappingId: Long) = server.stored("mappings").first { it["id"] == mappingId }["status"]

    @Test
    fun aCpProjectIsMarkedNotInterestedWithReasonsAndRecoveredFromTheList() = runBlocking {
        val mapping = CpProjectRepository.getInstance(db.attachmentDao()).selectProjectDetailsByCpId(10L)
            .first { it.project.id == 7L }.cpProject
        val form = CpProjectListViewModel(context, listOf(mapping.id))
        form.cpNames.value = listOf("1")
        form.searchText.value = "Works with another builder"
        val marked = MutableLiveData<Resource<*>?>()
        MarkNotInterestedRunner(marked, form).run()
        assertEquals(marked.value!!.message, Resource.Status.SUCCESS, marked.value!!.status)
        assertEquals(CpProjectStatus.NOT_INTERESTED.status, serverStatus(mapping.id))
        // The detail screen then offers only the CP's other projects.
        assertEquals(listOf(9L), CPDedicatedViewModel(app).getCpProjects(10L))

        val recovered = MutableLiveData<Resource<*>>()
        drive { RecoverCpProjectRunner(recovered, CpDetailsViewModel(app, false), mapping.id).run() }
        assertEquals(Resource.Status.SUCCESS, recovered.value!!.status)
        assertTrue(serverStatus(mapping.id) != CpProjectStatus.NOT_INTERESTED.status)
        assertEquals(listOf(7L, 9L), CPDedicatedViewModel(app).getCpProjects(10L).sorted())
    }

    @Test
    fun noReasonPickedSendsNothing() = runBlocking {
        val marked = MutableLiveData<Resource<*>?>(Resource.loading(null))
        MarkNotInterestedRunner(marked, CpProjectListViewModel(context, listOf(100L))).run()
        assertNull(marked.value)
        assertEquals(CpProjectStatus.NO_ACTIVITY.status, serverStatus(100L))
    }

    @Test
    fun aNoteAddedOnTheDetailScreenIsStoredAndQueuedForTheServer() {
        val pending = MutableLiveData<Resource<Note?>>()
        drive { createNoteCoroutine(pending, CPDedicatedViewModel(app), 11L, "Asked for the brochure", null) }
        assertEquals(pending.value!!.message, Resource.Status.SUCCESS, pending.value!!.status)
        assertEquals(1, db.query("SELECT id FROM notes WHERE cp_id = 11 AND data = 'Asked for the brochure'", null).use { it.count })
        // The CREATE_NOTE action is queued under the CP for the worker that posts it.
        assertEquals(1, db.query("SELECT id FROM offline_actions WHERE cp_id = 11", null).use { it.count })
    }

    @Test
    fun aNewCpFromThePersonalFormReachesTheServerAndTheList() {
        val form = ChannelPartnerViewModel(app, -1L)
        val result = MutableLiveData<Resource<CpResponse>>()
        drive { ChannelPartnerSubmitJob(form, CreateCpPayload("Kiran Rao", null,
            listOf(com.dalledex.zentevo.dbEntities.Phone("9822200003", 1)), listOf("pl-indiranagar"), 12L), result)() }
        assertEquals(result.value!!.message, Resource.Status.SUCCESS, result.value!!.status)
        assertTrue(server.stored("channel_partners").any { it["name"] == "Kiran Rao" })
        assertEquals("Kiran Rao", runBlocking { db.cpProjectDao().cpMatchesByNameOrPhone("%9822200003%", 40) }.single().cp.name)
    }

    @Test
    fun thePersonalFormChecksPhonesAndRequiredFields() {
        val form = ChannelPartnerViewModel(app, -1L)
        val row = form.phoneFields.value!!.single()
        row.secondField.setText("12345")
        assertEquals("Please enter a valid phone number", row.secondField.errorText)
        row.secondField.setText("9822200003")
        assertNull(row.secondField.errorText)
        form.firmField.setText("")
        assertEquals("This field is required", form.firmField.errorText)
        // The e-mail pattern is the blank one the first commit holds, so only an empty e-mail passes.
        form.emailField.setText("")
        assertNull(form.emailField.errorText)
    }
}
