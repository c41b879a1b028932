package com.dalledex.zentevo.receiver

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import androidx.work.testing.TestListenableWorkerBuilder
import app.repository.EventRepository
import app.repository.RepositoryTestBase
import com.dalledex.zentevo.dbEntities.Event
import com.dalledex.zentevo.dbEntities.EventStatus
import com.dalledex.zentevo.dbEntities.EventType
import com.dalledex.zentevo.workManager.ProcessMessageWorker
import com.dalledex.zentevo.workManager.ResetEventNotificationsWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.UUID

/** Reminders: set again at boot for the pending events ahead, posted when due, opening their event; taken away with a removed event. */
@RunWith(RobolectricTestRunner::class)
class EventRemindersTest : RepositoryTestBase() {
    private val hour = 3_600_000L
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    @Before
    fun syncedCps() = signInAndSync()

    private fun event(inMillis: Long, remindBefore: Long, status: EventStatus = EventStatus.NEW) =
        Event(UUID.randomUUID().toString(), 10, null, Date(System.currentTimeMillis() + inMillis), remindBefore,
            EventType.F2F, status, null, null, Date(), Date())

    /** The alarms set for an event, by the action and time they deliver. */
    private fun alarmsFor(event: Event) = alarms.scheduledAlarms.filter {
        shadowOf(it.operation).savedIntent.getStringExtra("notificationJson")!!.contains(event.id)
    }

    @Test
    fun afterABootAReminderAndAStartAlarmAreSetAndTheReminderOpensItsEvent() {
        val ahead = event(2 * hour, hour)
        val soon = event(10 * 60_000, hour)
        val done = event(2 * hour, hour, EventStatus.DONE)
        runBlocking { EventRepository.getInstance(context).insertOrUpdateAll(listOf(ahead, soon, done)) }

        BootCompletedReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val worker = TestListenableWorkerBuilder<ResetEventNotificationsWorker>(context).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })

        // An hour before and at the start; a reminder already past gives only the start; a done event none.
        assertEquals(listOf(ahead.time.time - hour, ahead.time.time), alarmsFor(ahead).map { it.triggerAtTime }.sorted())
        assertEquals(listOf(soon.time.time), alarmsFor(soon).map { it.triggerAtTime })
        assertEquals(emptyList<Long>(), alarmsFor(done).map { it.triggerAtTime })

        val reminder = alarmsFor(ahead).minByOrNull { it.triggerAtTime }!!
        ScheduledNotificationReceiver().onReceive(context, shadowOf(reminder.operation).savedIntent)
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Face to face reminder", posted.extras.getString("android.title"))
        val opens = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals("dalledex://cp-sourcing-app/cp_events/${ahead.id}", opens.dataString)
    }

    @Test
    fun anEventRemovedByADeleteCpPushLosesItsReminders() {
        val ahead = event(2 * hour, hour)
        runBlocking { EventRepository.getInstance(context).insertOrUpdateAll(listOf(ahead)) }
        assertEquals(2, alarmsFor(ahead).size)

        val push = TestListenableWorkerBuilder<ProcessMessageWorker>(context).setInputData(
            workDataOf("messageName" to "delete_cp", "messageData" to """{"event_ids":["${ahead.id}"]}""")).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { push.doWork() })

        assertEquals(null, runBlocking { db.eventDao().findEvent(ahead.id) })
        assertEquals(emptyList<Long>(), alarmsFor(ahead).map { it.triggerAtTime })
    }
}
