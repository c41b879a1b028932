package app.repository

import app.common.AppSession
import app.common.PrefsStore
import com.dalledex.zentevo.model.Resource
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInAndSyncTest : RepositoryTestBase() {

    @Test
    fun signInSavesTheSessionAndTheAgentsProjects() = runBlocking {
        val user = signIn()
        val prefs = PrefsStore.getInstance(context)
        assertTrue(prefs.getString("USER_DETAILS", "")!!.contains(user.authToken))
        assertTrue(prefs.getBoolean("LOGIN_STATE", false))
        assertNotNull(AppSession.metadata)
        val projectIds = user.assignmentDetails.map { it.assignment_supply_entity_mapping_id }
        val projects = ProjectRepository.getInstance(context).getProjects().apply { observeForever {} }
        repeat(50) { if (projects.value == null) { shadowOf(Looper.getMainLooper()).idle(); delay(50) } }
        assertEquals(projectIds.sorted(), projects.value!!.map { it.id })
    }

    @Test
    fun cpSyncStoresPartnersWithTheirFirmsProjectsAndEvents() = runBlocking {
        signIn()
        val repository = CpRepository.getInstance(db.cpProjectDao())
        assertEquals(Resource.Status.SUCCESS, repository.syncCps(context, true).status)
        val serverCps = server.stored("channel_partners")
        assertEquals(serverCps.map { it["id"] as Long }.sorted(), db.cpProjectDao().getAllIds().sorted())
        val details = withContext(Dispatchers.IO) { repository.getCpDetails(serverCps[0]["id"] as Long)!! }
        assertEquals(serverCps[0]["name"], details.cp.name)
        assertTrue(PrefsStore.getInstance(context).getBoolean("SYNC_CPS_DONE", false))
        val events = server.stored("events").filter { (it["cp_id"] as Long) == details.cp.id }
        assertEquals(events.map { it["client_id"] }.toSet(), details.events.map { it.id }.toSet())
    }
}
