/*
 * Reads channel partners from a Room database and syncs them from a remote API. observeCpDetails
 * and getCpDetails run the same single-row query on channel_partner. Each casts the DAO to
 * ChannelPartnerDaoImpl to reach its database. The first wraps the query in LiveData that re-runs
 * on table changes. The second reads once inside a transaction, attaching firm, projects, events,
 * calls and notes loaded in bulk. syncCps pages through the API and stores each page's entities in
 * one transaction, through this DAO and other repositories. It keeps the next-page URL and a done
 * flag in PrefsStore so a later call resumes where the last one stopped.
 */
package app.repository

import android.content.Context
import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import androidx.room.withTransaction
import app.analytics.AnalyticsTracker
import app.api.ApiClient
import app.common.CommonUtilities
import com.google.gson.internal.bind.util.ISO8601Utils
import app.common.ErrorMapper
import app.common.PrefsStore
import app.dao.ChannelPartnerDaoBase
import app.dao.ChannelPartnerDaoImpl
import app.dao.CpDetailsQueryCallable
import app.dao.CpProjectDaoImpl
import app.dao.ExecuteStatementCallable
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Call
import kotlinx.coroutines.coroutineScope
import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpDetails
import com.dalledex.zentevo.dbEntities.CpFirm
import com.dalledex.zentevo.dbEntities.CpProject
import com.dalledex.zentevo.dbEntities.CpProjectStatus
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.dbEntities.Note
import com.dalledex.zentevo.dbEntities.Project
import com.dalledex.zentevo.model.Resource
import com.dalledex.zentevo.model.SyncCpsResponse
import java.text.ParsePosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * cpDao is cast to ChannelPartnerDaoImpl by observeCpDetails, getCpDetails and a forced syncCps,
 * so any other DAO implementation makes those calls throw ClassCastException.
 */
class CpRepository(val cpDao: ChannelPartnerDaoBase) {

    companion object {
        /**
         * Preference key for the next-page URL. syncCps reads it before the first request,
         * rewrites it after each committed page and removes it on a forced sync.
         */
        private val PREF_SYNC_CPS_NEXT_URL = "SYNC_CPS_NEXT_URL"
        /**
         * Preference key for a flag set to true once the page with no successor has been saved,
         * and to false after every earlier page.
         */
        private val PREF_SYNC_CPS_DONE = "SYNC_CPS_DONE"

        @Volatile
        private var INSTANCE: CpRepository? = null

        /**
         * Double-checked locking: only the first successful call uses its cpDao argument, and
         * every later call returns that same instance and ignores the DAO it is given.
         */
        fun getInstance(cpDao: ChannelPartnerDaoBase): CpRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: CpRepository(cpDao)
                        .also { INSTANCE = it }
            }
        }
    }

    /**
     * The returned LiveData re-runs the query whenever any of the six listed tables changes. An
     * edit to a partner's firm, projects, events, calls or notes therefore re-emits the details,
     * not only an edit to the partner row.
     */
    fun observeCpDetails(id: Long): LiveData<CpDetails> {
        val dao = cpDao as ChannelPartnerDaoImpl
        // The second argument reserves one bind slot for the single ? placeholder, which is filled
        // with the id below. LIMIT 1 means at most one row.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `channel_partner`.`id` AS `id`, `channel_partner`.`name` AS `name`, `channel_partner`.`email` AS `email`, `channel_partner`.`primary_phone` AS `primary_phone`, `channel_partner`.`primary_phone_country_id` AS `primary_phone_country_id`, `channel_partner`.`alternate_phone_1` AS `alternate_phone_1`, `channel_partner`.`alternate_phone_1_country_id` AS `alternate_phone_1_country_id`, `channel_partner`.`alternate_phone_2` AS `alternate_phone_2`, `channel_partner`.`alternate_phone_2_country_id` AS `alternate_phone_2_country_id`, `channel_partner`.`operational_localities` AS `operational_localities`, `channel_partner`.`firm_id` AS `firm_id` FROM channel_partner WHERE id=? LIMIT 1",
            1
        )
        query.bindLong(1, id)
        // The true flag asks Room to run the callable inside a transaction on each refresh.
        return dao.database.invalidationTracker.createLiveData<CpDetails>(
            arrayOf("cp_firms", "cp_projects", "events", "calls", "notes", "channel_partner"),
            true,
            CpDetailsQueryCallable(dao, query) as java.util.concurrent.Callable<CpDetails?>
        )
    }

    /** At most 40 CPs whose name or one of whose phone numbers contains [nameOrPhone]. */
    suspend fun cpMatchesByNameOrPhoneBlock(nameOrPhone: String): List<ChannelPartner> = coroutineScope {
        // The block's result is cast to List<CpDetails> without a check. An element of another
        // type would surface as a ClassCastException inside map, where each details object is
        // reduced to its partner.
        @Suppress("UNCHECKED_CAST")
        (CpMatchesByNameOrPhoneBlock(this@CpRepository, nameOrPhone).invoke(this) as List<CpDetails>).map { it.cp }
    }

    /**
     * Wraps the single id in a list so the bulk delete serves one partner.
     */
    suspend fun deleteById(id: Long) = cpDao.deleteCpsByIds(listOf(id))

    /**
     * Blocking read that returns null when no partner has this id. Otherwise it builds CpDetails
     * in two passes over the cursor: first gathering relation keys, then reading the row after the
     * relations are loaded.
     */
    fun getCpDetails(id: Long): CpDetails? {
        val dao = cpDao as ChannelPartnerDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT `channel_partner`.`id` AS `id`, `channel_partner`.`name` AS `name`, `channel_partner`.`email` AS `email`, `channel_partner`.`primary_phone` AS `primary_phone`, `channel_partner`.`primary_phone_country_id` AS `primary_phone_country_id`, `channel_partner`.`alternate_phone_1` AS `alternate_phone_1`, `channel_partner`.`alternate_phone_1_country_id` AS `alternate_phone_1_country_id`, `channel_partner`.`alternate_phone_2` AS `alternate_phone_2`, `channel_partner`.`alternate_phone_2_country_id` AS `alternate_phone_2_country_id`, `channel_partner`.`operational_localities` AS `operational_localities`, `channel_partner`.`firm_id` AS `firm_id` FROM channel_partner WHERE id=? LIMIT 1",
            1
        )
        query.bindLong(1, id)
        // Throws if the calling thread is inside a suspending Room transaction, because the
        // blocking transaction below must not be mixed with one.
        dao.database.assertNotSuspendingTransaction()
        // The row read and the five relation loads share one transaction, so they see a single
        // consistent state of the database.
        dao.database.beginTransaction()
        try {
            val cursor: Cursor = dbQuery(dao.database, query, true, null)
            try {
                // Column indexes are looked up by the aliases in the SELECT. A missing alias
                // throws IllegalArgumentException before any row is read.
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val emailIndex = getColumnIndexOrThrow(cursor, "email")
                val primaryPhoneIndex = getColumnIndexOrThrow(cursor, "primary_phone")
                val primaryPhoneCountryIdIndex =
                    getColumnIndexOrThrow(cursor, "primary_phone_country_id")
                val alternatePhone1Index = getColumnIndexOrThrow(cursor, "alternate_phone_1")
                val alternatePhone1CountryIdIndex =
                    getColumnIndexOrThrow(cursor, "alternate_phone_1_country_id")
                val alternatePhone2Index = getColumnIndexOrThrow(cursor, "alternate_phone_2")
                val alternatePhone2CountryIdIndex =
                    getColumnIndexOrThrow(cursor, "alternate_phone_2_country_id")
                val operationalLocalitiesIndex =
                    getColumnIndexOrThrow(cursor, "operational_localities")
                val firmIdIndex = getColumnIndexOrThrow(cursor, "firm_id")

                // Collect the keys of every relation first, then load the relations in bulk
                val firms = LongSparseArray<CpFirm?>(10)
                // The four child maps are keyed by the partner id, while firms is keyed by
                // firm_id. With LIMIT 1, each map ends up with at most one key.
                val projects = LongSparseArray<ArrayList<CpProject>>(10)
                val events = LongSparseArray<ArrayList<Event>>(10)
                val calls = LongSparseArray<ArrayList<Call>>(10)
                val notes = LongSparseArray<ArrayList<Note>>(10)
                // The first pass records only keys. The firm gets a null placeholder, and each
                // child map gets an empty list for the loads below to fill.
                while (cursor.moveToNext()) {
                    firms.put(cursor.getLong(firmIdIndex), null)
                    val projectsKey = cursor.getLong(idIndex)
                    // A list is created only when the key is new, so a repeated id would keep its
                    // existing list instead of replacing it.
                    if (projects.get(projectsKey) == null) {
                        projects.put(projectsKey, ArrayList())
                    }
                    val eventsKey = cursor.getLong(idIndex)
                    if (events.get(eventsKey) == null) {
                        events.put(eventsKey, ArrayList())
                    }
                    val callsKey = cursor.getLong(idIndex)
                    if (calls.get(callsKey) == null) {
                        calls.put(callsKey, ArrayList())
                    }
                    val notesKey = cursor.getLong(idIndex)
                    if (notes.get(notesKey) == null) {
                        notes.put(notesKey, ArrayList())
                    }
                }
                // Rewinds the cursor to before the first row after the key-collecting pass.
                cursor.moveToPosition(-1)
                // The reads below take firms and child lists straight from these maps. This code
                // therefore relies on each load call filling the map it is given in place.
                dao.loadFirms(firms)
                dao.loadProjects(projects)
                dao.loadEvents(events)
                dao.loadCalls(calls)
                dao.loadNotes(notes)

                // moveToFirst is false when no row matched, which makes the result null.
                val details = if (cursor.moveToFirst()) {
                    // The partner is null only when every column is null; CpDetails then cannot be
                    // built and the read throws.
                    val partner = if (cursor.isNull(idIndex) && cursor.isNull(nameIndex) &&
                        cursor.isNull(emailIndex) && cursor.isNull(primaryPhoneIndex) &&
                        cursor.isNull(primaryPhoneCountryIdIndex) && cursor.isNull(alternatePhone1Index) &&
                        cursor.isNull(alternatePhone1CountryIdIndex) && cursor.isNull(alternatePhone2Index) &&
                        cursor.isNull(alternatePhone2CountryIdIndex) && cursor.isNull(operationalLocalitiesIndex) &&
                        cursor.isNull(firmIdIndex)
                    ) {
                        null
                    } else {
                        // Both alternate country ids are read through isNull checks and may be
                        // null, whereas the primary country id is read directly with getInt.
                        ChannelPartner(
                            cursor.getLong(idIndex),
                            cursor.getString(nameIndex),
                            cursor.getString(emailIndex),
                            cursor.getString(primaryPhoneIndex),
                            cursor.getInt(primaryPhoneCountryIdIndex),
                            cursor.getString(alternatePhone1Index),
                            if (cursor.isNull(alternatePhone1CountryIdIndex)) {
                                null
                            } else {
                                cursor.getInt(alternatePhone1CountryIdIndex)
                            },
                            cursor.getString(alternatePhone2Index),
                            if (cursor.isNull(alternatePhone2CountryIdIndex)) {
                                null
                            } else {
                                cursor.getInt(alternatePhone2CountryIdIndex)
                            },
                            dao.operationalLocalitiesConverter.toLocalities(cursor.getString(operationalLocalitiesIndex)),
                            cursor.getLong(firmIdIndex)
                        )
                    }
                    // The firm is null when no firm was loaded for this firm_id, and the read throws.
                    val firm = firms.get(cursor.getLong(firmIdIndex))
                    // Each child lookup falls back to an empty list. A partner with no projects,
                    // events, calls or notes gets empty lists rather than null.
                    val cpProjects = projects.get(cursor.getLong(idIndex)) ?: ArrayList()
                    val cpEvents = events.get(cursor.getLong(idIndex)) ?: ArrayList()
                    val cpCalls = calls.get(cursor.getLong(idIndex)) ?: ArrayList()
                    val cpNotes = notes.get(cursor.getLong(idIndex)) ?: ArrayList()
                    // If a !! throws here, setTransactionSuccessful is skipped, so endTransaction
                    // rolls the transaction back and the exception reaches the caller.
                    CpDetails(partner!!, firm!!, cpProjects, cpEvents, cpCalls, cpNotes)
                } else {
                    null
                }
                // The transaction is marked successful only after CpDetails is built. The finally
                // blocks then close the cursor, release the query and end the transaction, in that
                // order.
                dao.database.setTransactionSuccessful()
                return details
            } finally {
                cursor.close()
                // release returns the query object to Room's pool, so it must not be used after
                // this point.
                query.release()
            }
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; otherwise the
            // transaction is rolled back.
            dao.database.endTransaction()
        }
    }


    /**
     * Runs on the IO dispatcher. It returns the mapped error of the first failure, or
     * success(null) once the last page has been saved, resuming from the stored next-page URL.
     */
    suspend fun syncCps(context: Context, force: Boolean = false): Resource<*> = withContext(Dispatchers.IO) {
        val db = AppDatabase.getInstance(context)
        val prefs = PrefsStore.getInstance(context)

        // A forced sync runs the DAO's statement callable in a transaction, then clears both keys.
        // Paging then restarts from the empty default URL instead of a saved one.
        if (force) {
            val dao = cpDao as ChannelPartnerDaoImpl
            CoroutinesRoom.execute(dao.database, true, ExecuteStatementCallable(dao))
            prefs.remove(PREF_SYNC_CPS_NEXT_URL)
            prefs.remove(PREF_SYNC_CPS_DONE)
        }

        var hasMore = true
        // With no stored URL the empty default is parsed into the request's key-value pairs for
        // the first page.
        var nextPageUrl = prefs.getString(PREF_SYNC_CPS_NEXT_URL, "")

        // The loop ends when a committed page reports no next page, or earlier through the return
        // in either catch.
        while (hasMore) {
            // Request failures and a null response are mapped to an error and returned without
            // being logged to analytics, unlike failures in processing a page.
            val response = try {
                ApiClient.getInstance()
                    .leadApi
                    .syncChannelPartners(CommonUtilities.parseKeyValuePairs(nextPageUrl))
                    ?: throw IllegalStateException("Empty sync response")
            } catch (e: Exception) {
                return@withContext ErrorMapper.mapError(e)
            }

            try {
                // If the body is not a SyncCpsResponse, the cast throws ClassCastException, which
                // the catch below logs and maps.
                val syncCpsResponse = response.response as SyncCpsResponse

                // The whole page is mapped into these lists before any write. Any mapping
                // exception therefore leaves the database untouched for this page. Each note is
                // tied to its partner, and its eventId comes from channelPartnerEventIds, which is
                // null when that field is absent.
                val channelPartners = arrayListOf<ChannelPartner>()
                val firms = arrayListOf<CpFirm>()
                val channelPartnerEvents = arrayListOf<Event>()
                val channelPartnerNotes = arrayListOf<Note>()

                val projects = arrayListOf<Project>()
                val projectCpMappings = arrayListOf<CpProject>()

                syncCpsResponse.channelPartners.forEach { cpSyncResponse ->

                    val primaryContact = cpSyncResponse.phones.firstOrNull {
                        it.type == "primary"
                    }
                    // Secondary phones keep their response order. For example, phones [secondary
                    // A, primary P, secondary B, secondary C] give primary P, alternate 1 A,
                    // alternate 2 B, and C is dropped.
                    val secondaryContacts = cpSyncResponse.phones.filter {
                        it.type == "secondary"
                    }

                    // A partner with no phone of type primary fails the !! on primaryContact,
                    // which aborts the whole page. A firm row is added once per partner, so
                    // partners sharing a firm put it in the list more than once.
                    val firmSyncResponse = cpSyncResponse.firm

                    /**
                     * Save channel partner
                     */
                    channelPartners.add(
                        ChannelPartner(
                            cpSyncResponse.id,
                            cpSyncResponse.name,
                            cpSyncResponse.email,
                            primaryContact!!.number,
                            primaryContact.countryId,
                            secondaryContacts.firstOrNull()?.number,
                            secondaryContacts.firstOrNull()?.countryId,
                            if (secondaryContacts.size > 1) {
                                // The size check guards index 1, so a partner with zero or one
                                // secondary phone gets null alternate 2 fields.
                                secondaryContacts[1].number
                            } else {
                                null
                            },
                            if (secondaryContacts.size > 1) {
                                secondaryContacts[1].countryId
                            } else {
                                null
                            },
                            cpSyncResponse.operationalLocalities,
                            firmSyncResponse.id
                        )
                    )

                    /**
                     * Save firm
                     */
                    firms.add(
                        CpFirm(
                            firmSyncResponse.id,
                            firmSyncResponse.name,
                            firmSyncResponse.reraIds,
                            firmSyncResponse.officeLocations,
                            firmSyncResponse.operationalLocalities,
                            firmSyncResponse.businessTypeIds,
                            firmSyncResponse.organisationTypeId,
                            firmSyncResponse.gstin
                        )
                    )

                    /**
                     * Save channel partner events
                     */
                    cpSyncResponse.events.forEach { eventSyncResponse ->

                        val eventType = EventType.values().firstOrNull {
                            // Event types are matched by their type string. A string with no
                            // matching enum value leaves null here, and the !! on type aborts the
                            // page.
                            it.type == eventSyncResponse.eventType
                        }

                        val eventStatus = EventStatus.values().firstOrNull {
                            // Statuses are matched the same way, and an unknown status also aborts
                            // the page through the !! on status.
                            it.status == eventSyncResponse.status
                        }

                        // When metadata is absent, location is null and isSiteRegistration
                        // defaults to false.
                        val metadata = eventSyncResponse.metadata

                        // Timestamps are ISO 8601 strings parsed with Gson's ISO8601Utils. A
                        // malformed value throws and fails the page.
                        channelPartnerEvents.add(
                            Event(
                                eventSyncResponse.clientId,
                                cpSyncResponse.id,
                                eventSyncResponse.projectId,
                                ISO8601Utils.parse(
                                    eventSyncResponse.startTime, ParsePosition(0)
                                )!!,
                                eventSyncResponse.remindBefore,
                                type = eventType!!,
                                status = eventStatus!!,
                                serverCreatedAt = ISO8601Utils.parse(
                                    eventSyncResponse.createdAt,
                                    ParsePosition(0)
                                ),
                                serverUpdatedAt = ISO8601Utils.parse(
                                    eventSyncResponse.updatedAt,
                                    ParsePosition(0)
                                ),
                                deviceCreatedAt = ISO8601Utils.parse(
                                    eventSyncResponse.deviceCreatedAt,
                                    ParsePosition(0)
                                ),
                                deviceUpdatedAt = ISO8601Utils.parse(
                                    eventSyncResponse.deviceUpdatedAt,
                                    ParsePosition(0)
                                ),
                                location = metadata?.location?.address,
                                isSiteRegistration = metadata?.isSiteRegistration ?: false
                            )
                        )
                    }

                    /**
                     * Save project info
                     */
                    cpSyncResponse.agentCpProjectMappings.forEach {
                        // A project is added only if no earlier mapping on this page already added
                        // its id. A project shared by many partners is therefore saved once per
                        // page, found by a linear search over the list.
                        val cpProjectResponse = it.projectCpMapping

                        // Create new project if doesn't exist
                        if (projects.firstOrNull { project ->
                                project.id == cpProjectResponse.projectId
                            } == null) {

                            projects.add(
                                Project(
                                    cpProjectResponse.projectId, cpProjectResponse.projectName, null
                                )
                            )
                        }
                    }

                    // A second pass over the same mappings builds one CpProject per mapping. The
                    // ranking comes from the nested developer mapping, null reason ids are
                    // dropped, and an unknown status or a missing statusUpdatedAt or assignedAt
                    // aborts the page.
                    cpSyncResponse.agentCpProjectMappings.forEach { projectSync ->
                        val projectStatus = CpProjectStatus.values().firstOrNull {
                            it.status == projectSync.status
                        }

                        projectCpMappings.add(
                            CpProject(
                                projectSync.id,
                                cpId = cpSyncResponse.id,
                                projectId = projectSync.projectCpMapping.projectId,
                                ranking = projectSync.projectCpMapping.developerCpMapping.rating,
                                statusId = projectStatus!!,
                                noOfBookings = projectSync.noOfBookings,
                                statusUpdatedAt = ISO8601Utils.parse(
                                    projectSync.statusUpdatedAt,
                                    ParsePosition(0)
                                )!!,
                                reasonIds = projectSync.reasonIds.filterNotNull(),
                                comment = projectSync.comment,
                                assignedAt = ISO8601Utils.parse(
                                    projectSync.assignedAt,
                                    ParsePosition(0)
                                )!!
                            )
                        )
                    }

                    /**
                     * Save notes
                     */
                    cpSyncResponse.notes.forEach { noteSyncResponse ->
                        channelPartnerNotes.add(
                            Note(
                                noteSyncResponse.clientId,
                                noteSyncResponse.data,
                                noteSyncResponse.type,
                                cpId = cpSyncResponse.id,
                                eventId = noteSyncResponse.channelPartnerEventIds?.clientId,
                                serverCreatedAt = ISO8601Utils.parse(noteSyncResponse.createdAt, ParsePosition(0)),
                                deviceCreatedAt = ISO8601Utils.parse(noteSyncResponse.deviceCreatedAt, ParsePosition(0))
                            )
                        )
                    }
                }

                // All of the page's writes share one transaction, so a failure rolls back the
                // entire page. Projects and firms are written before the partners and mapping rows
                // that carry their ids.
                db.withTransaction {
                    /**
                     * Save project info
                     */
                    ProjectRepository.getInstance(context).saveProjects(
                        projects
                    )

                    /**
                     * Save firms
                     */
                    CpFirmRepository.factory.getInstance(
                        AppDatabase.getInstance(context).syncDao()
                    ).dao.saveAll(firms)

                    /**
                     * Save channel partners
                     */
                    cpDao.chmUpsertAll(channelPartners)

                    /**
                     * Save channel partner projects
                     */
                    val cpProjectDao = CpProjectRepository.getInstance(
                        AppDatabase.getInstance(context).attachmentDao()
                    ).cpProjectDao as CpProjectDaoImpl
                    // Upserts the mappings through the cast ChannelPartnerDaoImpl-style DAO, so a
                    // mapping already present is updated rather than duplicated.
                    cpProjectDao.upsertAll(projectCpMappings)

                    /**
                     * Save channel partner events
                     */
                    EventRepository.getInstance(context)
                        .insertOrUpdateAll(channelPartnerEvents)

                    /**
                     * Save channel partner notes
                     */
                    NoteRepository.getInstance(context)
                        .saveNotes(channelPartnerNotes)
                }

                // Paging state is updated only after the transaction has committed. The stored URL
                // therefore never points past data that was not saved.
                hasMore = syncCpsResponse.nextPageExists
                nextPageUrl = syncCpsResponse.nextUrl

                /**
                 * Save next page url
                 */
                prefs.putString(PREF_SYNC_CPS_NEXT_URL, nextPageUrl)

                /**
                 * Sync done if next page doesn't exists
                 */
                prefs.putBoolean(PREF_SYNC_CPS_DONE, !hasMore)
            } catch (e: Exception) {
                /**
                 * Record other (all non-network-related) exceptions
                 */
                AnalyticsTracker.logException(e)

                // The loop stops and the stored URL still names the failing page, so the next call
                // retries that page.
                return@withContext ErrorMapper.mapError(e)
            }
        }

        // Reached only after a page reports no next page, at which point the done flag has just
        // been set to true.
        Resource.success(null)
    }
}
