/*
 * Receiver that shows or cancels a notification described by a JSON NotificationModel in the
 * notificationJson extra. The SET action builds a notification from the model's channel, text,
 * ongoing and alert flags, plus a tap action that opens the model's deeplink through a back stack.
 * It may also schedule the notification's own removal through AppNotifier before posting it. The
 * REMOVE action cancels it. Both actions key the notification by the hash of the model id, so SET
 * and REMOVE for the same id act on the same notification.
 */
package com.dalledex.zentevo.receiver;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.NotificationModel;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.common.AppNotifier;

public final class ScheduledNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Parsing runs before the action check. A missing extra makes Gson return null, which then
        // throws at the null check in SET or at getId in REMOVE.
        NotificationModel notificationModel = new Gson().fromJson(intent.getStringExtra("notificationJson"), NotificationModel.class);
        String action = intent.getAction();
        if (Intrinsics.areEqual(action, "com.dalledex.zentevo.SET_NOTIFICATION")) {
            AppNotifier instance = AppNotifier.companion.getInstance(context);

            Intrinsics.checkNotNullExpressionValue(notificationModel, "notificationModel");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(instance.context , notificationModel.getChannelId());
            builder.setContentText(notificationModel.getBody());
            builder.setContentTitle(notificationModel.getTitle());
            builder.setOngoing(notificationModel.getOngoing());
            builder.setSmallIcon(R.drawable.notification_icon);

            Context context1 = instance.context;
            builder.setColor(context1.getColor(R.color.colorAccent));
            // Ongoing notifications stay after a tap, and all others dismiss themselves.
            builder.setAutoCancel(!notificationModel.getOngoing());
            builder.setOnlyAlertOnce(notificationModel.getOnlyAlertOnce());
            Context context2 = instance.context;
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context2);
            // A null deeplink becomes an empty URI, because Uri.parse rejects null.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(notificationModel.getDeeplink() == null ? "" : notificationModel.getDeeplink()));
            intent2.putExtra("data", notificationModel.getData());
            intent2.setFlags(536870912);
            stackBuilder.addNextIntentWithParentStack(intent2);

            // An empty stack cannot yield an activity PendingIntent, so this fails fast instead.
            if (stackBuilder.getIntentCount() == 0) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            ArrayList<Intent> arrayList = new ArrayList<>(java.util.Arrays.asList(stackBuilder.getIntents()));
            Intent[] intentArr = (Intent[])arrayList.toArray(new Intent[arrayList.size()]);

            // Only the root intent gets the extra flags, and it is copied first so the builder's
            // stored intent stays unchanged.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            // Every notification uses request code 0, so two notifications whose intents differ
            // only in extras share one PendingIntent.
            builder.setContentIntent(PendingIntent.getActivities(context2, 0, intentArr, 134217728 | PendingIntent.FLAG_IMMUTABLE, (Bundle) null));


            if (notificationModel.getSubtitle() != null) {
                builder.setSubText(notificationModel.getSubtitle());
            }
            // Removal is scheduled only when the model gives a timeout, and it uses the same
            // action string that the REMOVE branch below handles.
            if (notificationModel.getTimeoutAfter() != null) {
                instance.scheduleRemoval(notificationModel, "com.dalledex.zentevo.REMOVE_NOTIFICATION");
            }

            Notification notification = builder.build();
            Context context3 = instance.context;

            NotificationManagerCompat from = NotificationManagerCompat.from(context3);
            Bundle extras = notification.extras;
            boolean areSideChannelsSupported = extras != null && extras.getBoolean("android.support.useSideChannel") ;

                // String hashCode can collide, so two ids with the same hash replace each other's
                // notification.
                int notificatinId = notificationModel.getId().hashCode();
                if (areSideChannelsSupported) {
                    from.notify(notificatinId, notification);
                } else {
                    from.notify(notificatinId, notification);
                }

        } else if (Intrinsics.areEqual(action, "com.dalledex.zentevo.REMOVE_NOTIFICATION")) {
            NotificationManagerCompat from2 = NotificationManagerCompat.from(context);
            // Uses the same hash as the SET branch, so this cancels the notification posted for
            // this id. Cancelling one that is not showing has no effect.
            int notificatinId = notificationModel.getId().hashCode();

                from2.cancel(notificatinId);

        }
    }
}
