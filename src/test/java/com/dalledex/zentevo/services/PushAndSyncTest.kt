package com.dalledex.zentevo.services

import android.app.NotificationManager
import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.api.ApiClient
import app.common.AppSession
import app.repository.CreateEventCoroutine
import app.repository.EventRepository
import app.repository.NoteRepository
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.dbEntities.ParentEntity
import com.dalledex.zentevo.dbEntities.Phone
import com.dalledex.zentevo.model.CreateCpPayload
import com.dalledex.zentevo.workManager.SyncAgentCpsWorker
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.UUID

/** Background sync, the offline queue on reconnect, and push messages as the host delivers them. */
@RunWith(RobolectricTestRunner::class)
class PushAndSyncTest : RepositoryTestBase() {
    private val work get() = WorkManager.getInstance(context)

    @Before
    fun syncedCps() = signInAndSync()

    private fun ids() = runBlocking { db.cpProjectDao().getAllIds() }

    private fun count(sql: String) = db.query(sql, null).use { it.moveToFirst(); it.getInt(0) }

    private fun awaitQueue(): List<WorkInfo> {
        repeat(800) {
            val infos = work.getWorkInfosForUniqueWork("PROCESS_OFFLINE_ACTIONS").get()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return infos
            Thread.sleep(25)
        }
        throw AssertionError("the queue did not finish")
    }

    /** Hands a data message to the service the way the host does (a RECEIVE intent), then waits for its command. */
    private fun push(name: String, data: String = "{}", vararg extra: Pair<String, String>): List<WorkInfo> {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("payload" to """{"message_name":"$name","message_data":$data}""") + extra).build()
        Robolectric.setupService(MessagingService::class.java)
            .handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"))
        return awaitQueue()
    }

    private fun addCpOnServer(phone: String) = runBlocking {
        ApiClient.instance!!.employeeApi.createOrUpdateChannelPartner(json(CreateCpPayload("Server Side", null,
            listOf(Phone(phone, 1)), listOf("pl-indiranagar"), 12L))).response!!.id
    }

    private fun shown() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aCpAddedOnTheServerAppearsAfterTheScheduledSync() {
        val id = addCpOnServer("9123400001")
        assertFalse(ids().contains(id))
        val request = OneTimeWorkRequestBuilder<SyncAgentCpsWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        work.enqueue(request).result.get()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(request.id)
        settle { work.getWorkInfoById(request.id).get()!!.state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        assertTrue(ids().contains(id))
    }

    @Test
    fun anEventCreatedOfflineReachesTheServerWhenTheNetworkReturns() = runBlocking {
        val event = Event(UUID.randomUUID().toString(), 10L, 7, Date(), 900000, EventType.FOLLOW_UP, EventStatus.NEW,
            null, null, Date(), Date())
        EventRepository.getInstance(context).CreateEventCoroutine(event, null)
        val queued = work.getWorkInfosForUniqueWork("PROCESS_OFFLINE_ACTIONS").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, queued.state)
        assertTrue(server.stored("events").none { it["client_id"] == event.id })

        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(queued.id)
        awaitQueue()

        assertTrue(server.stored("events").any { it["client_id"] == event.id })
    }

    @Test
    fun theNewPushTokenIsRegistered() {
        Robolectric.setupService(MessagingService::class.java)
            .handleIntent(android.content.Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-2"))
        settle { server.stored("devices").any { it["registration_id"] == "fcm-token-2" } }
        assertTrue(server.stored("devices").any { it["registration_id"] == "fcm-token-2" })
    }

    @Test
    fun syncCommandsFetchWhatTheServerHas() {
        val id = addCpOnServer("9123400002")
        assertEquals(WorkInfo.State.SUCCEEDED, push("sync_cp", """{"forced":false}""").last().state)
        assertTrue(ids().contains(id))

        db.cpProjectDao().let { runBlocking { it.clearCPSDetails() } }
        push("reset_app")
        assertEquals(server.stored("channel_partners").size, ids().size)

        AppSession.metadata = null
        push("update_meta")
        assertNotNull(AppSession.metadata)

        AppSession.otpResponse = null
        push("update_agent_details")
        assertNotNull(AppSession.otpResponse)
    }

    @Test
    fun deleteCpRemovesTheMappingsAndEventsNamed() {
        val mapping = db.query("SELECT id FROM cp_projects LIMIT 1", null).use { it.moveToFirst(); it.getLong(0) }
        val event = db.query("SELECT id FROM events LIMIT 1", null).use { it.moveToFirst(); it.getString(0) }
        push("delete_cp", """{"agent_cp_project_mapping_ids":[$mapping],"event_ids":["$event"]}""")
        assertEquals(0, count("SELECT COUNT(*) FROM cp_projects WHERE id = $mapping"))
        assertEquals(0, count("SELECT COUNT(*) FROM events WHERE id = '$event'"))
    }

    @Test
    fun failedOfflineActionsAreResetAndTheDatabaseIsUploadedOnRequest() = runBlocking {
        NoteRepository.getInstance(context).createNote(null, null, "No parent", null, ParentEntity.CP)
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(awaitQueueIdOrNull()!!)
        awaitQueue()
        assertEquals(1, count("SELECT COUNT(*) FROM offline_actions WHERE status = 2"))

        push("reset_offline_failures", """{"data":"0"}""")
        assertEquals(0, count("SELECT COUNT(*) FROM offline_actions WHERE status = 2"))

        push("log_db_data")
        settle { server.stored("db_uploads").isNotEmpty() }
        assertEquals(1, server.stored("db_uploads").size)
    }

    private fun awaitQueueIdOrNull() = work.getWorkInfosForUniqueWork("PROCESS_OFFLINE_ACTIONS").get().lastOrNull()?.id

    @Test
    fun anUnknownMessageIsIgnoredAndANotificationPayloadIsShown() {
        val cps = ids().size
        assertEquals(WorkInfo.State.SUCCEEDED, push("no_such_command").single().state)
        assertEquals(cps, ids().size)

        push("no_such_command", "{}", "notification" to """{"title":"New launch","body":"Phase 2 is open"}""")
        assertTrue(shown().any { shadowOf(it).contentTitle == "New launch" && shadowOf(it).contentText == "Phase 2 is open" })
    }

    @Test
    fun aFailedCommandDoesNotBlockTheMessagesAfterIt() {
        val client = ApiClient.instance
        ApiClient.instance = null
        assertEquals(WorkInfo.State.FAILED, push("update_meta").last().state)
        ApiClient.instance = client

        val id = addCpOnServer("9123400003")
        assertEquals(WorkInfo.State.SUCCEEDED, push("sync_cp").last().state)
        assertTrue(ids().contains(id))
    }
}
