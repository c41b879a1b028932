/*
 * Rebuilds event notifications by loading every event, expanding each one through findEventsWithCp
 * into the matching events with their cp data, and passing the combined list to the notification
 * scheduler in one call.
 */
package com.dalledex.zentevo.workManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.NotificationScheduler
import app.repository.EventRepository

class ResetEventNotificationsWorker(appContext: Context, workerParameters: WorkerParameters) : CoroutineWorker(appContext, workerParameters) {
    private val eventRepository: EventRepository
    private val notificationHelper: NotificationScheduler
    override suspend fun doWork(): Result {
        val events = eventRepository.getAllEvents().flatMap { eventRepository.eventDao.findEventsWithCp(it.id) }
        notificationHelper.scheduleNotifications(events)
        return Result.success()
    }

    /**
     * The property initializers run when the worker is constructed, so both are set before doWork
     * can run.
     */
    init {
        eventRepository = EventRepository.getInstance(appContext)
        notificationHelper = NotificationScheduler.getInstance(appContext)
    }
}
