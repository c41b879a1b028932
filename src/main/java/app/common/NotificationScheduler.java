/*
 * Keeps event alarms in step with a list of events. For each future event still NEW, it arms a
 * reminder alarm before the start time and an ongoing alarm at the start time. For every other
 * passed event, it cancels the alarms and removes any shown notifications. Alarms are identified
 * by per-event tags built from the event id; cancelling reuses the same tags, and dismissing uses
 * each tag's hashCode as the notification id. A single instance, obtained through
 * Companion.getInstance, also creates the events notification channel on API 26 and later.
 */
package app.common;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventWithCp;
import com.dalledex.zentevo.model.NotificationModel;
import com.dalledex.zentevo.receiver.ScheduledNotificationReceiver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.viewmodel.EventConfig;
import app.viewmodel.EventTypeConfigs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NotificationScheduler {
    /**
     * volatile makes the fully built instance visible to threads that read it without taking the
     * lock in getInstance.
     */
    public static volatile NotificationScheduler instance;
    public static final Companion companion = new Companion(null);
    public final Context context;
    /**
     * Formats times such as "3:05 PM" in an English default locale; the formatter is created once
     * per instance.
     */
    public final SimpleDateFormat timeFormat;

    public NotificationScheduler(final Context context) {
        this.context = context;
        this.timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    }

    /**
     * For each event, cancels both tags under both the SET and REMOVE actions, which makes four
     * alarm cancellations per event. An alarm is matched only if createPendingIntent builds a
     * PendingIntent equal to the one used when it was scheduled.
     */
    public final void cancelNotifications(final List<Event> events) {
        final AppNotifier notifier = AppNotifier.companion.getInstance(this.context);
        for (final Event event : events) {
            for (final String s : CollectionsKt.listOf(new String[] { this.reminderEventTag(event.getId()), this.ongoingEventTag(event.getId()) })) {
                Intrinsics.checkNotNullParameter((Object)s, "id");
                final Intent intent = new Intent(notifier.context, (Class)ScheduledNotificationReceiver.class);
                intent.setAction("com.dalledex.zentevo.SET_NOTIFICATION");
                PendingIntent pendingIntent = notifier.createPendingIntent(s, "com.dalledex.zentevo.SET_NOTIFICATION", intent);
                notifier.alarmManager.cancel(pendingIntent);
                final Intent intent2 = new Intent(notifier.context, (Class)ScheduledNotificationReceiver.class);
                intent2.setAction("com.dalledex.zentevo.REMOVE_NOTIFICATION");
                pendingIntent = notifier.createPendingIntent(s, "com.dalledex.zentevo.REMOVE_NOTIFICATION", intent2);
                notifier.alarmManager.cancel(pendingIntent);
            }
        }
    }

    /**
     * For example, id abc gives "ongoing_event_abc".
     */
    public final String ongoingEventTag(final String str) {
        return Intrinsics.stringPlus("ongoing_event_", (Object)str);
    }

    public final String reminderEventTag(final String str) {
        return Intrinsics.stringPlus("reminder_event_", (Object)str);
    }

    /**
     * Removes notifications that are already shown, not alarms. The id is each tag's String
     * hashCode, so it must match the id the notification was posted with.
     */
    public final void dismissNotifications(final List<Event> list) {
        for (final Event event : list) {
            for (final Integer n : CollectionsKt.listOf(new Integer[] { this.reminderEventTag(event.getId()).hashCode(), this.ongoingEventTag(event.getId()).hashCode() })) {
                final int intValue = n;
                final Context context = this.context;
                androidx.core.app.NotificationManagerCompat.from(context).cancel(intValue);
            }
        }
    }

    /**
     * The order is: cancel everything passed, filter, dismiss stale reminders, arm reminder
     * alarms, arm ongoing alarms, then clean up events that are not NEW.
     */
    public final void scheduleNotifications(final List<EventWithCp> eventsWithCp) {
        Intrinsics.checkNotNullParameter((Object)eventsWithCp, "eventsWithCp");
        final Iterable<EventWithCp> iterable = eventsWithCp;
        final List<Event> list = new ArrayList<Event>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator<EventWithCp> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getEvent());
        }
        // Cancels the alarms of every passed event, whatever its status or time, so after this
        // call only the alarms armed below remain.
        this.cancelNotifications(list);
        final List<EventWithCp> list2 = new ArrayList<EventWithCp>();
        final Iterator<EventWithCp> iterator2 = eventsWithCp.iterator();
        while (iterator2.hasNext()) {
            final EventWithCp eventWithCp = iterator2.next();
            final Date time = eventWithCp.getEvent().getTime();
            final Date now = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue((Object)now, "calendar.time");
            // Keeps only events strictly in the future and still NEW. An event whose time equals
            // now is dropped.
            if (time.compareTo(now) <= 0) {
                continue;
            }
            if (eventWithCp.getEvent().getStatus() != EventStatus.NEW) {
                continue;
            }
            list2.add(eventWithCp);
        }
        final Iterable<EventWithCp> iterable2 = list2;
        final List<Event> list3 = new ArrayList<Event>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        final Iterator<EventWithCp> iterator3 = iterable2.iterator();
        while (iterator3.hasNext()) {
            final Event upcoming = iterator3.next().getEvent();
            // The reminder time is start minus remindBefore in milliseconds. For example, a 10:00
            // start with remindBefore 900000 gives 9:45, and the event is kept only if 9:45 is
            // still ahead.
            if (upcoming.getTime().getTime() - upcoming.getRemindBefore() > System.currentTimeMillis()) {
                list3.add(upcoming);
            }
        }
        // Clears shown notifications of upcoming events whose reminder is re-armed below, e.g.
        // after the event time changed.
        this.dismissNotifications(list3);
        final AppNotifier notifier = AppNotifier.companion.getInstance(this.context);
        // Events whose reminder time has passed, although the event itself is in the future, get
        // no reminder here but still get the ongoing alarm below.
        for (final EventWithCp upcomingEvent : list2) {
            // Recomputed per event against a fresh clock reading, so a reminder time that passed
            // since the filter above is also skipped.
            final long triggerAt = upcomingEvent.getEvent().getTime().getTime() - upcomingEvent.getEvent().getRemindBefore();
            final Date now = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue((Object)now, "calendar.time");
            if (triggerAt <= now.getTime()) {
                continue;
            }
            final EventConfig eventConfig = EventTypeConfigs.getConfig(upcomingEvent.getEvent().getType());
            final String eventName = this.context.getString(eventConfig.name);
            Intrinsics.checkNotNullExpressionValue((Object)eventName, "context.getString(eventConfig.name)");
            final String reminderEventTag = this.reminderEventTag(upcomingEvent.getEvent().getId());
            String partnerName = upcomingEvent.getChannelPartner().getName();
            // A null partner name is shown as "Unnamed".
            if (partnerName == null) {
                partnerName = "Unnamed";
            }
            // For example, "<event name> with <partner> starting at 3:05 PM", where the event name
            // comes from the string resource of the type's config.
            final String message = eventName + " with " + partnerName + " starting at " + this.timeFormat.format(upcomingEvent.getEvent().getTime());
            final String title = Intrinsics.stringPlus(eventName, " reminder");
            final long remindBefore = upcomingEvent.getEvent().getRemindBefore();
            final String deepLink = Intrinsics.stringPlus("dalledex://cp-sourcing-app/cp_events/", upcomingEvent.getEvent().getId());
            final NotificationModel notificationModel = new NotificationModel(message, null, reminderEventTag, null, title, "events-notifications-channel", Long.valueOf(triggerAt), false, true, Long.valueOf(remindBefore), deepLink);
            Intrinsics.checkNotNullParameter((Object)notificationModel, "notificationModel");
            notifier.scheduleNotification(notificationModel, "com.dalledex.zentevo.SET_NOTIFICATION");
        }
        final AppNotifier ongoingNotifier = AppNotifier.companion.getInstance(this.context);
        // Runs for every future NEW event, without the reminder-time filter, and is timed at the
        // event's start.
        for (final EventWithCp ongoingEvent : list2) {
            final EventConfig eventConfig = EventTypeConfigs.getConfig(ongoingEvent.getEvent().getType());
            final String eventName = this.context.getString(eventConfig.name);
            Intrinsics.checkNotNullExpressionValue((Object)eventName, "context.getString(eventConfig.name)");
            final String ongoingEventTag = this.ongoingEventTag(ongoingEvent.getEvent().getId());
            String partnerName = ongoingEvent.getChannelPartner().getName();
            if (partnerName == null) {
                partnerName = "Unnamed";
            }
            final String message = eventName + " with " + partnerName + " started";
            final String title = Intrinsics.stringPlus(eventName, " started");
            // The event start time in epoch milliseconds.
            final long time2 = ongoingEvent.getEvent().getTime().getTime();
            final String deepLink = Intrinsics.stringPlus("dalledex://cp-sourcing-app/cp_events/", ongoingEvent.getEvent().getId());
            final NotificationModel notificationModel2 = new NotificationModel(message, null, ongoingEventTag, null, title, "events-notifications-channel", Long.valueOf(time2), true, true, Long.valueOf(300000L), deepLink);
            Intrinsics.checkNotNullParameter((Object)notificationModel2, "notificationModel");
            ongoingNotifier.scheduleNotification(notificationModel2, "com.dalledex.zentevo.SET_NOTIFICATION");
        }
        // Events whose status is not NEW have their alarms cancelled and their shown notifications
        // removed. For example, a finished event loses both its reminder and its ongoing
        // notification.
        final Iterable<EventWithCp> iterable3 = eventsWithCp;
        final List<Event> list4 = new ArrayList<Event>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
        final Iterator<EventWithCp> iterator5 = iterable3.iterator();
        while (iterator5.hasNext()) {
            list4.add(iterator5.next().getEvent());
        }
        final List<Event> list5 = new ArrayList<Event>();
        final Iterator<Event> iterator4 = list4.iterator();
        while (iterator4.hasNext()) {
            final Event next = iterator4.next();
            if (next.getStatus() == EventStatus.NEW) {
                continue;
            }
            list5.add(next);
        }
        Intrinsics.checkNotNullParameter((Object)list5, "events");
        this.cancelNotifications(list5);
        this.dismissNotifications(list5);
    }

    /**
     * The same singleton as companion.getInstance, for callers that name the class.
     */
    public static NotificationScheduler getInstance(final Context context) {
        return companion.getInstance(context);
    }

    public static final class Companion
    {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Double-checked locking: reads without the lock first, then reads again inside it. Only
         * the context from the first successful call is stored, and contexts passed later are
         * ignored.
         */
        public final NotificationScheduler getInstance(final Context context) {
            NotificationScheduler notificationScheduler = NotificationScheduler.instance;
            if (notificationScheduler == null) {
                synchronized (this) {
                    notificationScheduler = NotificationScheduler.instance;
                    if (notificationScheduler == null) {
                        notificationScheduler = new NotificationScheduler(context);
                        // NotificationChannel exists only from API 26. Importance 4 is
                        // NotificationManager.IMPORTANCE_HIGH, and the channel id matches the one
                        // passed in each NotificationModel above.
                        if (Build.VERSION.SDK_INT >= 26) {
                            final androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(context);
                            final NotificationChannel notificationChannel = new NotificationChannel("events-notifications-channel", "Events notifications channel", 4);
                            if (Build.VERSION.SDK_INT >= 26) {
                                notificationManager.createNotificationChannel(notificationChannel);
                            }
                        }
                        // The instance is published only after its channel is created, so no
                        // caller gets an instance before the channel exists.
                        NotificationScheduler.instance = notificationScheduler;
                    }
                }
            }
            return notificationScheduler;
        }
    }
}
