package com.dalledex.zentevo.receiver;

import a2.k_2;
import a2.o_2;
import a2.s_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import b2.a_2;

import c8.Intrinsics;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.NotificationModel;

import h9.j_2;

import java.util.ArrayList;

import app.common.AppNotifier;

public final class ScheduledNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent ) {
        Intrinsics.h(context, "context");
        Intrinsics.h(intent, "intent");
        // The JSON is parsed before the action is checked, so both the set and remove branches
        // depend on the "notificationJson" extra.
        NotificationModel notificationModel = new j_2().b(intent.getStringExtra("notificationJson"), NotificationModel.class);
        String action = intent.getAction();
        if (Intrinsics.b(action, "com.dalledex.zentevo.SET_NOTIFICATION")) {
            AppNotifier instance = AppNotifier.Companion.getInstance(context);

            Intrinsics.g(notificationModel, "notificationModel");

            k_2 builder = new k_2(instance.context , notificationModel.getChannelId());
            builder.c(notificationModel.getBody());
            builder.d(notificationModel.getTitle());
            builder.e(2,notificationModel.getOngoing());
            builder.w.icon = R.drawable.notification_icon;

            Context context1 = instance.context;
            Object obj = a_2.a;
            builder.s = context1.getColor(R.color.colorAccent);
            builder.e(16, !notificationModel.getOngoing());
            builder.e(8, notificationModel.getOnlyAlertOnce());
            Context context2 = instance.context;
            s_2 stackBuilder = new s_2(context2);
            // A null deeplink becomes an empty string, so Uri.parse never receives null.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(notificationModel.getDeeplink() == null ? "" : notificationModel.getDeeplink()));
            intent2.putExtra("data", notificationModel.getData());
            // 536870912 is FLAG_ACTIVITY_SINGLE_TOP.
            intent2.setFlags(536870912);
            stackBuilder.c(intent2);

            // This check guards the index-0 access below on an empty stack.
            if (stackBuilder.k.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            ArrayList<Intent> arrayList = stackBuilder.k;
            Intent[] intentArr = (Intent[])arrayList.toArray(new Intent[arrayList.size()]);

            // Only the root intent is copied and given NEW_TASK, CLEAR_TASK and TASK_ON_HOME
            // (268484608 = 0x1000C000).
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            // 134217728 is FLAG_UPDATE_CURRENT, so extras on an existing matching PendingIntent
            // are replaced.
            builder.g = PendingIntent.getActivities(stackBuilder.l, 0, intentArr, 134217728, (Bundle) null);


            if (notificationModel.getSubtitle() != null) {
                builder.m = k_2.b(notificationModel.getSubtitle());
            }
            if (notificationModel.getTimeoutAfter() != null) {
                // Removal is scheduled before the notification is built and posted.
                instance.scheduleRemoval(notificationModel, "com.dalledex.zentevo.REMOVE_NOTIFICATION");
            }

            Notification notification = builder.a();
            Context context3 = instance.context;

            o_2 from = new o_2(context3);
            Bundle extras = notification.extras;
            // Null extras count as no side channel.
            boolean areSideChannelsSupported = extras != null && extras.getBoolean("android.support.useSideChannel") ;

                // The id's hashCode is the notification id; the remove branch derives it the same
                // way. Two ids with equal hash codes share a slot.
                int notificatinId = notificationModel.getId().hashCode();
                if (areSideChannelsSupported) {
                    from.a(new o_2.a_2(context3.getPackageName(), notificatinId, null, notification));
                    from.b.cancel((String) null, notificatinId);
                } else {
                    from.b.notify((String) null, notificatinId, notification);
                }

        } else if (Intrinsics.b(action, "com.dalledex.zentevo.REMOVE_NOTIFICATION")) {
            o_2 from2 = new o_2(context);
            int notificatinId = notificationModel.getId().hashCode();

                from2.b.cancel((String) null, notificatinId);

        }
    }
}
