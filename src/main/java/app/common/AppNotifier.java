package app.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalledex.zentevo.model.NotificationModel;
import com.dalledex.zentevo.receiver.ScheduledNotificationReceiver;
import com.google.gson.Gson;

/**
 * The alarm side of local notifications: sets and cancels the alarms that deliver a
 * NotificationModel to ScheduledNotificationReceiver. An alarm is keyed by the model's id (its
 * hashCode is the request code) and by the action, set or remove.
 */
public final class AppNotifier {
    public static volatile AppNotifier instance;
    public static final Companion companion = new Companion();
    public final Context context;
    public final AlarmManager alarmManager;

    public AppNotifier(Context context) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Extras take no part in matching, so a cancel finds the alarm from the tag, action and
     * receiver alone. Android 12 and later require the mutability flag.
     */
    public final PendingIntent createPendingIntent(String tag, String action, Intent intent) {
        return PendingIntent.getBroadcast(this.context, tag.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Delivers the model to the receiver at its displayAt time.
     */
    public final void scheduleNotification(NotificationModel notificationModel, String action) {
        setAlarm(notificationModel, action, notificationModel.getDisplayAt());
    }

    /**
     * Delivers the model again after its timeoutAfter, from now, so the receiver removes it.
     */
    public final void scheduleRemoval(NotificationModel notificationModel, String action) {
        setAlarm(notificationModel, action, System.currentTimeMillis() + notificationModel.getTimeoutAfter());
    }

    public final void setAlarm(NotificationModel notificationModel, String action, long triggerAt) {
        Intent intent = new Intent(this.context, ScheduledNotificationReceiver.class);
        intent.setAction(action);
        intent.putExtra("notificationJson", new Gson().toJson(notificationModel));
        PendingIntent pendingIntent = createPendingIntent(notificationModel.getId(), action, intent);
        // Exact alarms need the user's grant from Android 12; without it the alarm may come late.
        if (Build.VERSION.SDK_INT < 31 || this.alarmManager.canScheduleExactAlarms()) {
            this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            this.alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    public static final class Companion {
        /**
         * One notifier per process, on the application context.
         */
        public final synchronized AppNotifier getInstance(Context context) {
            if (AppNotifier.instance == null) {
                AppNotifier.instance = new AppNotifier(context.getApplicationContext());
            }
            return AppNotifier.instance;
        }
    }
}
