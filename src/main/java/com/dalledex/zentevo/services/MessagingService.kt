/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is passed to PostRepository on a
 * background coroutine, and each incoming message is split into its data map and its notification
 * block. A JSON "payload" data entry is parsed with Gson and queued as a ProcessMessageWorker job
 * on one shared unique work chain. A JSON "notification" entry and any FCM notification block are
 * shown through showNotification. Parse failures go to Bugsnag with the raw text attached by
 * PayloadErrorCallback or NotificationErrorCallback.
 */
package com.dalledex.zentevo.services

import androidx.core.app.NotificationCompat.Builder as k_2
import timber.log.Timber as a_2
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dalledex.zentevo.BuildConfig
import com.dalledex.zentevo.R
import com.dalledex.zentevo.activity.MainActivity
import com.dalledex.zentevo.model.RemoteMessageNotification
import com.dalledex.zentevo.model.RemoteMessagePayload
import com.dalledex.zentevo.workManager.ProcessMessageWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage as o_2
import com.google.gson.Gson as j_2
import com.google.gson.JsonParseException as x_2
import androidx.work.OneTimeWorkRequest as l_2
import com.bugsnag.android.Bugsnag
import app.repository.PostRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

class MessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        a_2.d("Refreshed token: $token")
        // GlobalScope ties the registration to no lifecycle, and the callback returns without
        // waiting for it to finish.
        GlobalScope.launch {
            PostRepository.getInstance(applicationContext).registerToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: o_2) {
        // The data map and the notification block are handled independently, so one message can
        // queue work and also show up to three notifications.
        remoteMessage.data.let { data ->
            if (data.isNotEmpty()) {
                a_2.d("Message data payload: ${remoteMessage.data}")

                // A missing key becomes an empty string, which the blank check below treats the
                // same as a blank value.
                val payload = data.getOrDefault("payload", "")
                if (!payload.isBlank()) {
                    try {
                        // Gson signals malformed JSON with JsonParseException or its subclasses
                        // such as JsonSyntaxException, and only those are caught here, so any
                        // other exception propagates.
                        val remoteMessagePayload = j_2().fromJson(payload, RemoteMessagePayload::class.java)

                        // Queue the message for the worker; messages are processed one after another.
                        val inputData = workDataOf(
                            "messageName" to remoteMessagePayload.messageName,
                            "messageData" to j_2().toJson(
                                remoteMessagePayload.messageData,
                                RemoteMessagePayload.MessageData::class.java
                            )
                        )
                        // messageData is turned back into a JSON string because WorkManager Data
                        // holds only primitives, strings and their arrays. The worker receives the
                        // name plus that string.
                        val workManager = WorkManager.getInstance(applicationContext)
                        val workRequestBuilder = l_2.Builder(ProcessMessageWorker::class.java)
                        workRequestBuilder.setInputData(inputData)
                        // APPEND_OR_REPLACE queues this request behind any unfinished work under the same
                        // unique name, so messages are processed in arrival order. If an earlier
                        // request in that chain fails or is cancelled, the appended one fails too; a chain that
                        // has already failed is replaced, so later messages still run.
                        workManager.enqueueUniqueWork(
                            "PROCESS_OFFLINE_ACTIONS",
                            ExistingWorkPolicy.APPEND_OR_REPLACE,
                            workRequestBuilder.build()
                        )

                        // The debug notification shows for these two message names in every build,
                        // and for every parsed payload in non-release builds. For example, a debug
                        // build given a blank messageName shows the raw payload JSON as the body.
                        if (remoteMessagePayload.messageName == "log_db_data" || remoteMessagePayload.messageName == "reset_offline_failures" || BuildConfig.BUILD_TYPE != "release") {
                            showNotification(
                                    RemoteMessageNotification(
                                            title = "Got remote message",
                                            body = if (remoteMessagePayload.messageName.isBlank()) payload else "message name: ${remoteMessagePayload.messageName}"
                                    )
                            )
                        }
                    } catch (ex: x_2) {
                        // Parsing comes before the enqueue, so a payload that fails to parse
                        // queues nothing. Its raw text goes with the report.
                        Bugsnag.notify(ex, PayloadErrorCallback(payload))
                    }
                }

                // This runs even when the payload branch failed, because each branch has its own
                // try.
                val notificationPayload = data.getOrDefault("notification", "")
                if (!notificationPayload.isBlank()) {
                    try {
                        val remoteMessageNotification = j_2().fromJson(notificationPayload, RemoteMessageNotification::class.java)
                        showNotification(remoteMessageNotification)
                        a_2.d("Message Notification Body: ${remoteMessageNotification.body}")
                    } catch (ex: x_2) {
                        // The unparsed notification JSON is attached to the report, and nothing is
                        // shown for it.
                        Bugsnag.notify(ex, NotificationErrorCallback(notificationPayload))
                    }
                }
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            a_2.d("Message Notification Body: ${notification.body}")

            // A missing title or body falls back to string resources, so neither field passed on
            // is null.
            showNotification(
                    RemoteMessageNotification(
                            title = notification.title ?: getString(R.string.default_notification_title),
                            body = notification.body ?: getString(R.string.default_notification_body)
                    )
            )
        }
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param notification title and body of the notification to show.
     */
    fun showNotification(notification: RemoteMessageNotification) {
        // With FLAG_ACTIVITY_CLEAR_TOP, a tap returns to an existing MainActivity and closes the
        // activities above it, instead of stacking a new instance.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE keeps the intent from being altered by whoever fires it, and apps
        // targeting Android 12 or later must set it.
        val pendingIntent =
                PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        // The builder and the channel created below use the same id, and they must match for the
        // notification to appear on Android O and later.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = k_2(this, channelId).apply {
            setSmallIcon(R.drawable.notification_icon)
            setContentTitle(notification.title)
            setContentText(notification.body)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }


        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    channelId,
                    "CP sourcing alerts",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel whose id already exists leaves the user's importance setting in
            // place, so calling this for every notification does not reset it.
            notificationManager.createNotificationChannel(channel)
        }

        // Each notification gets a random id, so it is posted alongside earlier ones instead of
        // replacing them.
        notificationManager.notify(UUID.randomUUID().hashCode(), notificationBuilder.build())
    }
}
