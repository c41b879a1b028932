package com.dalledex.zentevo.workManager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.repository.CallLogRepository
import app.repository.processPending
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadCallLogsWorker(val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    var repository: CallLogRepository

    init {
        repository = CallLogRepository.getInstance(context)
    }

    private val notificationManager = context
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        val channelId = applicationContext.getString(R.string.call_logs_notification_id)
        val notificationTitle = applicationContext.getString(R.string.upload_calls_notification_title)
        // The channel must exist before the notification is shown on O and later. Creating a
        // channel whose id already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                context.getString(R.string.background_tasks_notification_channel),
                context.getString(R.string.background_tasks_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(notificationTitle)
            .setTicker(notificationTitle)
            .setChannelId(context.getString(R.string.background_tasks_notification_channel))
            .setContentText("Syncing call logs with server")
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setAutoCancel(true)
            .build()


        // Creating a Foreground Service
        setForeground(ForegroundInfo(R.string.call_logs_notification_id, notification))
        // The sync runs on the IO dispatcher. Only an ERROR status leads to a retry or a cancel;
        // any other status ends as success.
        val state = withContext(Dispatchers.IO) {
            repository.processPending(context)
        }
        if (state == Resource.Status.ERROR) {
            // Retry while attempts remain, otherwise stop the call log sync work
            if(runAttemptCount<=10){
                return Result.retry()
            }
            else WorkManager.getInstance(context).cancelUniqueWork("PROCESS_CALL_LOGS")
        }
        // This is also reached after cancelling, so a sync that runs out of attempts finishes as
        // success.
        return Result.success()
    }
}
