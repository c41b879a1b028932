package app.repository

import android.os.Bundle
import android.view.View
import app.api.ApiClient
import app.api.HeaderInterceptor
import app.common.AppSession
import app.common.PrefsStore
import com.dalledex.zentevo.R
import com.dalledex.zentevo.dbEntities.Call
import com.dalledex.zentevo.dbEntities.CallLog
import com.dalledex.zentevo.dbEntities.LogStatus
import com.dalledex.zentevo.fragments.NotificationsFragment
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/** Calls and their recordings uploaded and synced back; posts (the notifications screen hides its empty state once they arrive), device registration, refreshes, reset and the DB upload. */
@RunWith(RobolectricTestRunner::class)
class CallsAndPostsTest : RepositoryTestBase() {

    @Before
    fun syncedCps() = signInAndSync()

    private fun count(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun aCapturedCallIsLoggedItsRecordingUploadedAndTheCallSyncedBack() = runBlocking {
        val recording = File(context.filesDir, "9876500000-1700000000.aac").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        db.callLogDao().insert(CallLog("log-1", null, 10, 1_700_000_000, "9876500000", 42, "outgoing", "completed", LogStatus.NEW, recording.path))
        db.callDao().insert(Call("log-1", null, 10, 1_700_000_000_000, "9876500000", 42, "outgoing", "completed", recording.path))
        val logs = CallLogRepository.getInstance(context)

        assertEquals(Resource.Status.SUCCESS, logs.processPending(context))

        val serverCall = server.stored("calls").single { it["request_id"] == "log-1" }
        assertEquals(serverCall["id"], db.callDao().getCallsByCallLogIds(listOf("log-1")).single().serverId)
        // The upload's reply arrives on OkHttp's thread; the log row goes once it is handled.
        repeat(50) { if (count("call_logs") > 0) delay(100) }
        assertEquals(0, count("call_logs"))
        assertTrue(server.stored("uploads").any { it["call_id"] == serverCall["id"] && it["size"] == 64L })

        assertEquals(Resource.Status.SUCCESS, CallRepository.getInstance(context).syncCalls(false).status)
        val synced = db.callDao().getCallsByServerIds(listOf(serverCall["id"] as Long)).single()
        assertTrue(synced.recordingUri!!.startsWith(server.baseUrl()))
        assertTrue(!recording.exists())
        assertTrue(PrefsStore.getInstance(context).getBoolean("SYNC_CALLS_DONE", false))
    }

    @Test
    fun aCallWhoseRecordingUploadFailsStillGetsItsServerId() = runBlocking {
        val recording = File(context.filesDir, "9876500000-1700000001.aac").apply { writeBytes(ByteArray(8)) }
        db.callLogDao().insert(CallLog("log-2", null, 10, 1_700_000_001, "9876500000", 5, "outgoing", "completed", LogStatus.NEW, recording.path))
        db.callDao().insert(Call("log-2", null, 10, 1_700_000_001_000, "9876500000", 5, "outgoing", "completed", recording.path))
        // The recording's upload slot is refused with a server error.
        ApiClient.instance = ApiClient(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context)).addInterceptor { chain ->
            if (!chain.request().url.encodedPath.endsWith("presigned-url")) chain.proceed(chain.request())
            else Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Down").body("".toResponseBody()).build()
        }.build(), null)

        assertEquals(Resource.Status.ERROR, CallLogRepository.getInstance(context).processPending(context))
        val serverCall = server.stored("calls").single { it["request_id"] == "log-2" }
        assertEquals(serverCall["id"], db.callDao().getCallsByCallLogIds(listOf("log-2")).single().serverId)
    }

    @Test
    fun postsAreFetchedAndTheDeviceIsRegistered() = runBlocking {
        val posts = PostRepository.getInstance(context)
        // The first page; later pages come from the saved next URL.
        assertTrue(posts.fetchPosts(false))
        assertTrue(count("posts") in 1 until server.stored("posts").size)

        posts.registerToken("fcm-token-1")
        assertTrue(server.stored("devices").any { it["registration_id"] == "fcm-token-1" })
    }

    @Test
    fun theNotificationsScreenLoadsItsFirstPageAndHidesItsEmptyState() {
        val empty = show(NotificationsFragment(), Bundle()).requireView().findViewById<View>(R.id.no_notifications)
        settle { empty.visibility == View.GONE }
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun metadataAndUserAreRefreshedAndResetResyncsEverything() = runBlocking {
        AppSession.metadata = null
        assertEquals(Resource.Status.SUCCESS, FetchMetadataCoroutine(context)().status)
        assertTrue(AppSession.metadata != null)
        assertEquals(Resource.Status.SUCCESS, RefreshUserCoroutine(context)().status)

        db.cpProjectDao().clearCPSDetails()
        val cps = CpRepository.getInstance(db.cpProjectDao())
        assertEquals(Resource.Status.SUCCESS, cps.ResetAppCoroutine(cps, context).status)
        assertEquals(server.stored("channel_partners").size, db.cpProjectDao().getAllIds().size)

        // The reset that the 3 to 4 migration starts: partners cleared, sync cursor dropped, everything fetched again.
        PrefsStore.getInstance(context).putString("SYNC_CPS_NEXT_URL", "page=9")
        cps.CpResetCoroutine(cps, PrefsStore.getInstance(context), context)
        assertEquals(server.stored("channel_partners").size, db.cpProjectDao().getAllIds().size)
        assertTrue(PrefsStore.getInstance(context).getBoolean("SYNC_CPS_DONE", false))
    }

    @Test
    fun theDatabaseFileIsUploaded() = runBlocking<Unit> {
        val file = File(context.filesDir, "dump.db").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        LogDbRepository.factory.getInstance().uploadFile(file, context)
        assertEquals(3L, server.stored("db_uploads").single()["size"])
    }
}
