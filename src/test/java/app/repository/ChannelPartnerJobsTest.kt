package app.repository

import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.dbEntities.Phone
import com.dalledex.zentevo.model.CpResponse
import com.dalledex.zentevo.model.CreateCpFirmRequest
import com.dalledex.zentevo.model.CreateCpPayload
import com.dalledex.zentevo.model.EditCpPayload
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** CPs and their firms created, read and edited on the server and stored locally; CP projects moved to not interested and back. */
@RunWith(RobolectricTestRunner::class)
class ChannelPartnerJobsTest : RepositoryTestBase() {
    private lateinit var cps: CpRepository
    private lateinit var firms: CpFirmRepository

    @Before
    fun signInWithRepositories() = runBlocking {
        signIn()
        cps = CpRepository.getInstance(db.cpProjectDao())
        firms = CpFirmRepository.factory.getInstance(db.syncDao())
        cps.syncCps(context, true)
        Unit
    }

    @Test
    fun aCpIsCreatedThenFetchedAndEditedWithItsVersionHeaders() = runBlocking {
        val payload = CreateCpPayload("Ravi Kumar", null, listOf(Phone("9123456780", 1), Phone("9000000001", 1)), listOf("pl-indiranagar"), 12L)
        val created = createCpCoroutine(cps, payload, context)
        assertEquals(created.message, Resource.Status.SUCCESS, created.status)
        val id = created.data!!.id
        val stored = db.cpProjectDao().cpMatchesByNameOrPhone("%9123456780%", 40).single()
        assertEquals("9000000001", stored.cp.alternatePhone1)
        assertEquals(12L, stored.firm.id)

        @Suppress("UNCHECKED_CAST")
        val fetched = FetchCpDetailsContinuation(id, context, cps).invokeSuspend() as Resource<Response<*>>
        val etag = fetched.data!!.headers()["ETag"]
        val edit = EditCpPayload("Ravi K", "ravi@example.com", listOf(Phone("9123456780", 1)), listOf("pl-indiranagar"), 12L)
        @Suppress("UNCHECKED_CAST")
        val edited = EditCpDetailsContinuation(edit, context, etag, fetched.data!!.headers()["Last-Modified"], id, cps).invokeSuspend() as Resource<CpResponse>
        assertEquals(edited.message, Resource.Status.SUCCESS, edited.status)
        val after = db.cpProjectDao().cpMatchesByNameOrPhone("%9123456780%", 40).single().cp
        assertEquals("Ravi K", after.name)
        assertEquals(null, after.alternatePhone1)

        @Suppress("UNCHECKED_CAST")
        val stale = EditCpDetailsContinuation(edit, context, "\"stale\"", "Thu, 01 Jan 1970 00:00:00 GMT", id, cps).invokeSuspend() as Resource<CpResponse>
        assertEquals(412, stale.code)
    }

    @Test
    fun firmsAreCreatedSuggestedFetchedUpdatedAndAssigned() = runBlocking {
        val request = CreateCpFirmRequest(listOf(1), null, "Sunrise Homes", listOf(CreateCpFirmRequest.OfficeLocation("12 MG Road", "pl-indiranagar")),
            listOf("pl-koramangala"), 2, listOf("RERA-9"))
        val firm = firms.createCpFirmSuspend(request).data!!
        assertEquals("Sunrise Homes", db.query("SELECT name FROM cp_firms WHERE id = ${firm.id}", null).use { c -> c.moveToFirst(); c.getString(0) })
        assertTrue(getSuggestions("Sunrise").data!!.isNotEmpty())
        assertEquals("pl-indiranagar", ApiClientProvider().placesSuggestionsSuspend("Indira").data!!.first().placeId)

        val fetched = fetchCpFirmDetails(firm.id, context).data!!
        val renamed = updateCpFirmDetails(request.copy(name = "Sunrise Homes LLP"), context, fetched.headers()["ETag"]!!,
            fetched.headers()["Last-Modified"]!!, firm.id, firms)
        assertEquals(renamed.message, Resource.Status.SUCCESS, renamed.status)
        assertEquals("Sunrise Homes LLP", db.query("SELECT name FROM cp_firms WHERE id = ${firm.id}", null).use { c -> c.moveToFirst(); c.getString(0) })

        val partner = db.cpProjectDao().cpMatchesByNameOrPhone("%", 40).first().cp
        val assigned = firms.createFirmAndAssignCpSuspend(request.copy(name = "Partner Firm"), context, partner).data!!
        assertEquals(assigned.id, db.cpProjectDao().cpMatchesByNameOrPhone("%${partner.primaryPhone}%", 40).single().cp.firmId)
    }

    private fun serverMapping(id: Long) = server.stored("mappings").first { it["id"] == id }

    @Test
    fun cpProjectsMoveToNotInterestedAndBack() = runBlocking {
        val projects = CpProjectRepository.getInstance(db.attachmentDao())
        val mapping = projects.selectProjectDetailsByCpId(10L).first().cpProject
        val marked = MarkNotInterestedCoroutine(listOf(mapping.id), "Works with another builder", listOf("1"), projects)()
        assertEquals(marked.message, Resource.Status.SUCCESS, marked.status)
        assertEquals(CpProjectStatus.NOT_INTERESTED.status, serverMapping(mapping.id)["status"])
        assertEquals(CpProjectStatus.NOT_INTERESTED, projects.selectProjectById(mapping.id)!!.statusId)
        assertEquals("Works with another builder", serverMapping(mapping.id)["comment"])

        assertEquals(Resource.Status.SUCCESS, RecoverCpProjectCoroutine(mapping.id, projects)().status)
        assertTrue(serverMapping(mapping.id)["status"] != CpProjectStatus.NOT_INTERESTED.status)
    }
}
