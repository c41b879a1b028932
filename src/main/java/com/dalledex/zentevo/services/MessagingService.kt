package com.dalledex.zentevo.services

import a2.k_2
import ub.a_2
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.workDataOf
import com.dalledex.zentevo.BuildConfig
import com.dalledex.zentevo.R
import com.dalledex.zentevo.activity.MainActivity
import com.dalledex.zentevo.model.RemoteMessageNotification
import com.dalledex.zentevo.model.RemoteMessagePayload
import com.dalledex.zentevo.workManager.ProcessMessageWorker
import com.google.firebase.messaging.FirebaseMessagingService
import d9.n_2
import d9.o_2
import h9.j_2
import h9.x_2
import oa.h_2
import p3.l_2
import app.repository.PostRepository
import ua.y0_2
import z9.f_2
import java.util.UUID

class MessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        a_2.a("Refreshed token: $token")
        f_2.B(y0_2.k, null, 0, {
            PostRepository.getInstance(applicationContext).updateToken(token)
        }, 3, null)
    }

    override fun onMessageReceived(remoteMessage: o_2) {
        remoteMessage.n().let { data ->
            if (data.isNotEmpty()) {
                a_2.a("Message data payload: ${remoteMessage.n()}")

                // An absent key yields an empty string instead of null.
                val payload = data.getOrDefault("payload", "")
                if (!h_2.T(payload)) {
                    try {
                        val remoteMessagePayload = j_2().b(payload, RemoteMessagePayload::class.java)

                        // Queue the message for the worker; messages are processed one after another.
                        val inputData = workDataOf(
                            "messageName" to remoteMessagePayload.messageName,
                            "messageData" to j_2().h(
                                remoteMessagePayload.messageData,
                                RemoteMessagePayload.MessageData::class.java
                            )
                        )
                        val workManager = q3.j_2.q(applicationContext)
                        val workRequestBuilder = l_2.a_2(ProcessMessageWorker::class.java)
                        workRequestBuilder.c.e = inputData
                        // APPEND queues this request behind any unfinished work under the same
                        // unique name, so messages are processed in arrival order. If an earlier
                        // request in that chain fails or is cancelled, the appended one fails too.
                        workManager.d(
                            "PROCESS_OFFLINE_ACTIONS",
                            ExistingWorkPolicy.APPEND,
                            workRequestBuilder.a() as l_2
                        )

                        // The two named message types always show a notification. In non-release
                        // builds, every parsed payload does.
                        if (remoteMessagePayload.messageName == "log_db_data" || remoteMessagePayload.messageName == "reset_offline_failures" || BuildConfig.BUILD_TYPE != "release") {
                            showNotification(
                                    RemoteMessageNotification(
                                            title = "Got remote message",
                                            body = if (h_2.T(remoteMessagePayload.messageName)) payload else "message name: ${remoteMessagePayload.messageName}"
                                    )
                            )
                        }
                    } catch (ex: x_2) {
                        // A payload that fails to parse is reported with its raw text attached.
                        // The notification key below is still handled.
                        d5.j_2.c(ex, PayloadErrorCallback(payload))
                    }
                }

                // This is independent of the payload branch, so one message can both queue work
                // and show a notification.
                val notificationPayload = data.getOrDefault("notification", "")
                if (!h_2.T(notificationPayload)) {
                    try {
                        val remoteMessageNotification = j_2().b(notificationPayload, RemoteMessageNotification::class.java)
                        showNotification(remoteMessageNotification)
                        a_2.a("Message Notification Body: ${remoteMessageNotification.body}")
                    } catch (ex: x_2) {
                        d5.j_2.c(ex, NotificationErrorCallback(notificationPayload))
                    }
                }
            }
        }

        // Check if message contains a notification payload.
        if ((remoteMessage.m == null && n_2.l(remoteMessage.k))) {
            remoteMessage.m = n_2(remoteMessage.k).let { o_2.b_2(it, null) }
        }

        // Check if message contains a notification payload.
        remoteMessage.m?.let { notification ->
            a_2.a("Message Notification Body: ${notification.b}")

            // A missing title or body falls back to the default string resources.
            showNotification(
                    RemoteMessageNotification(
                            title = notification.a ?: getString(R.string.default_notification_title),
                            body = notification.b ?: getString(R.string.default_notification_body)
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
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP reuses an existing MainActivity and removes activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // All notifications use request code 0 with the same intent, and ONE_SHOT lets the intent
        // be sent once.
        val pendingIntent =
                PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT)
        // This id must match the channel registered below, or the notification is not shown on
        // Oreo and later.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = k_2(this, channelId).apply {
            w.icon = R.drawable.notification_icon
            d(notification.title)
            c(notification.body)
            e(Notification.FLAG_AUTO_CANCEL, true)
            g(defaultSoundUri)
            g = pendingIntent
        }


        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the user's settings, so this runs
            // on every notification.
            val channel = NotificationChannel(
                    channelId,
                    "CP sourcing alerts",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // A random id gives each notification its own slot, so new ones do not replace earlier
        // ones.
        notificationManager.notify(UUID.randomUUID().hashCode(), notificationBuilder.a())
    }
}
