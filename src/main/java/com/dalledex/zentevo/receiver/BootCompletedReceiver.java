/*
 * Broadcast receiver that, after the device boots, queues a single one-off run of
 * ResetEventNotificationsWorker through WorkManager, with no constraints or input data.
 */
package com.dalledex.zentevo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.dalledex.zentevo.workManager.ResetEventNotificationsWorker;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Work is enqueued only when StringsKt.equals accepts the action as boot-completed; any other action
        // is ignored.
        if (kotlin.text.StringsKt.equals(intent.getAction(), "android.intent.action.BOOT_COMPLETED", false)) {
            // Plain enqueue is not unique, so each boot broadcast queues another run rather than
            // replacing a pending one.
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(ResetEventNotificationsWorker.class).build());
        }
    }
}
