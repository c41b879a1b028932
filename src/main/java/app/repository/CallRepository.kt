/*
 * Keeps the local call table in step with the server's paged call list, limited to calls on
 * channel partners stored locally. syncCalls fetches one page at a time and merges each call with
 * any stored row of the same server id. It saves the rows, then deletes local recording files that
 * the server now hosts. After each page it writes the next page URL and a done flag to PrefsStore,
 * so an interrupted sync resumes from the last saved page.
 */
package app.repository

import android.content.Context
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.Call
import com.dalledex.zentevo.model.CallResponse
import com.dalledex.zentevo.model.Resource
import app.api.ApiClient
import app.common.CommonUtilities
import app.common.ErrorMapper
import app.common.PrefsStore
import app.dao.CallDao
import app.dao.ChannelPartnerDaoBase as ChannelPartnerDao
import app.dao.EventDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CallRepository private constructor(context: Context) {
    private val appCtx = context
    private val callDao: CallDao
    private val eventDao: EventDao
    private val channelPartnerDao: ChannelPartnerDao

    init {
        callDao = AppDatabase.instance.callDao()
        eventDao = AppDatabase.instance.eventDao()
        channelPartnerDao = AppDatabase.instance.cpProjectDao()
    }

    // Removes the local recording files of calls that now have a recording on the server.
    private fun deleteRecordings(cpCalls: List<CallResponse>, dbCalls: List<Call>) {
        // dbCalls must hold the rows as they were before saveCalls, because the saved rows put the
        // server URL in recordingUri and the local path would be lost; a response with no matching
        // row is skipped.
        for (callResponse in cpCalls) {
            if (callResponse.recordingUrl != null) {
                val dbCall = dbCalls.firstOrNull { it.serverId == callResponse.id }
                val recordingUri = dbCall?.recordingUri ?: continue
                val recordingFile = File(recordingUri)
                if (recordingFile.exists()) {
                    recordingFile.delete()
                }
            }
        }
    }

    /**
     * Returns success only after the last page. Any exception from fetching or saving ends the
     * loop and returns ErrorMapper's mapped error, with the stored URL still pointing at the page
     * that failed.
     */
    suspend fun syncCalls(removeOldData: Boolean): Resource<*> = withContext(Dispatchers.IO) {
        val cpIdsToFetchCallsFor = channelPartnerDao.getAllIds()
        val prefsStore = PrefsStore.getInstance(appCtx)
        if (removeOldData) {
            // Clearing drops every stored call and both resume keys, so the sync restarts from the
            // first page.
            callDao.clearCalls()
            prefsStore.remove("SYNC_CALLS_NEXT_URL")
            prefsStore.remove("SYNC_CALLS_DONE")
        }

        var syncCalls = true
        var nextPageUrl = PrefsStore.getInstance(appCtx).getString("SYNC_CALLS_NEXT_URL", "")
        while (syncCalls) {
            try {
                val appClient = ApiClient.getInstance() ?: throw RuntimeException("Need to initialize AppClient first!")
                val fetchCallsResponse = appClient.getLeadApi().fetchLeadCalls(
                        CommonUtilities.parseKeyValuePairs(nextPageUrl!!)).response!!
                val cpCallResponses = fetchCallsResponse.calls
                // Loaded before saving so that the old rows, including local recording paths, are
                // still available for the merge and for deleteRecordings.
                val allDbResponses = callDao.loadCallsByServerIds(cpCallResponses.map { it.id })
                val toSave = cpCallResponses.filter {
                    it.entity.type == "channelpartner"
                }.filter {
                    cpIdsToFetchCallsFor.contains(it.entity.id)
                }.map {
                    val dbVersion = allDbResponses.firstOrNull { dbResponse -> dbResponse.serverId == it.id }
                    // An existing row keeps its local id, and a new one uses the server id as
                    // text. startTime is multiplied by 1000, so 1,600 becomes 1,600,000. A missing
                    // server recordingUrl keeps the stored recordingUri.
                    Call(dbVersion?.id ?: it.id.toString(), it.id, it.entity.id, it.startTime * 1000, it.callNumber,
                            it.durationInSec, it.action, it.secondLegStatus, it.recordingUrl ?: dbVersion?.recordingUri)
                }
                callDao.saveCalls(toSave)
                deleteRecordings(fetchCallsResponse.calls, allDbResponses.filter { it.recordingUri != null })
                nextPageUrl = fetchCallsResponse.nextUrl
                syncCalls = fetchCallsResponse.nextPageExists
                // Progress is written only after a page is saved, so a later failure resumes from
                // the next unsaved page.
                prefsStore.putString("SYNC_CALLS_NEXT_URL", nextPageUrl)
                prefsStore.putBoolean("SYNC_CALLS_DONE", !syncCalls)
            } catch (e: Exception) {
                return@withContext ErrorMapper.mapError<Any>(e)
            }
        }
        Resource.success(null)
    }

    companion object {
        @Volatile
        private var INSTANCE: CallRepository? = null

        fun getInstance(context: Context): CallRepository {
            // The volatile field lets the fast path skip the lock, and the second check stops two
            // threads from each building an instance; the first caller's context is kept for the
            // instance's life.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CallRepository(context).also { INSTANCE = it }
            }
        }
    }
}
