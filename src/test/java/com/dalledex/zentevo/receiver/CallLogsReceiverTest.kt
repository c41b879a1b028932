package com.dalledex.zentevo.receiver

import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import app.common.CommonUtilities
import app.common.PrefsStore
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.ConnectAppCallData
import com.dalledex.zentevo.workManager.UploadCallLogsWorker
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import stub.StubServer

/** Calls that the companion calling app sends back: stored through the manifest's receiver, then uploaded with their recording. */
@RunWith(RobolectricTestRunner::class)
class CallLogsReceiverTest : RepositoryTestBase() {

    @Before
    fun syncedCps() = signInAndSync()

    private fun count(table: String) = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    private fun phones(): List<String> = db.query("SELECT primary_phone FROM channel_partner LIMIT 2", null).use {
        generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
    }

    private fun sendBack(calls: List<ConnectAppCallData>) = runBlocking {
        context.sendBroadcast(Intent(context.getString(R.string.call_details_event_action)).setPackage(context.packageName)
            .putExtra("callDetails", Gson().toJson(calls)))
        shadowOf(Looper.getMainLooper()).idle()
        repeat(50) { if (count("calls") == 0) delay(100) }
    }

    @Test
    fun callsSentBackAreStoredAndUploadedWithTheirRecording() = runBlocking {
        val (first, second) = phones()
        val start = 1_700_000_000_000L
        val recording = File(CommonUtilities.getCallRecordingPath(context, first, start, false)!!)
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(32)) }

        sendBack(listOf(ConnectAppCallData(40, start.toDouble(), 2, first),
            ConnectAppCallData(0, (start + 60_000).toDouble(), 3, second),
            ConnectAppCallData(10, start.toDouble(), 2, "0000000000")))

        // The unknown number is dropped; the missed call has no recording.
        assertEquals(2, count("calls"))
        val calls = db.query("SELECT phone, recording_uri, status FROM calls ORDER BY time", null).use {
            generateSequence { if (it.moveToNext()) Triple(it.getString(0), it.getString(1), it.getString(2)) else null }.toList()
        }
        assertEquals(Triple(first, recording.absolutePath, "completed"), calls[0])
        assertEquals(Triple(second, null, "missed"), calls[1])
        assertEquals(start + 60_000, PrefsStore.getInstance(context).prefs.getLong("lastSyncedCallEndTime", 0))
        val queued = WorkManager.getInstance(context).getWorkInfosForUniqueWork("PROCESS_CALL_LOGS").get()
        assertEquals(WorkInfo.State.ENQUEUED, queued.single().state)

        val result = TestListenableWorkerBuilder<UploadCallLogsWorker>(context).build().doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(2, server.stored("calls").count { (it["request_id"] as String).startsWith("cp_") })
        repeat(50) { if (count("call_logs") > 0) delay(100) }
        assertEquals(0, count("call_logs"))
        assertTrue(server.stored("uploads").any { it["size"] == 32L })
    }

    @Test
    fun anUploadThatMeetsAServerErrorIsRetried() = runBlocking {
        sendBack(listOf(ConnectAppCallData(40, 1_700_000_000_000.0, 2, phones()[0])))
        // The backend answers 503 while it is down.
        val port = server.port()
        server.stop()
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        down.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        down.start()

        val result = try {
            TestListenableWorkerBuilder<UploadCallLogsWorker>(context).build().doWork()
        } finally {
            down.stop(0)
            server = StubServer.start(0)
        }

        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(1, count("call_logs"))
        assertNull(db.query("SELECT server_id FROM calls", null).use { it.moveToFirst(); it.getString(0) })
    }
}
