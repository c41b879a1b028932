/*
 * Worker that asks a separate app to send call details newer than the last synced call end time.
 * It reads that time from the PrefsStore singleton, creating the singleton on first use. It then
 * broadcasts an explicit intent to a receiver in package com.dalledex.calls, taking the class name
 * and action from string resources. It reports success as soon as the broadcast is sent, without
 * waiting for any reply.
 */
package com.dalledex.zentevo.workManager;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import com.dalledex.zentevo.R;

import app.common.PrefsStore;

public final class FetchCallLogs extends Worker {

   public final Context appContext;

    public FetchCallLogs(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        this.appContext = context;
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context context = this.appContext;
        Intrinsics.checkNotNullParameter(context, "context");
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context);
        }
        PrefsStore prefsStore = PrefsStore.instance;
        if (prefsStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        Intrinsics.checkNotNullParameter("lastSyncedCallEndTime", "key");
        // Falls back to 0 when no sync time has been stored yet.
        long lastSyncedCallEndTime = prefsStore.prefs.getLong("lastSyncedCallEndTime", 0L);
        Intent intent = new Intent();
        intent.setClassName("com.dalledex.calls", context.getString(R.string.connect_app_broadcast_receiver));
        intent.setAction(context.getString(R.string.call_details_event_action));
        // The time goes out as a double, so the receiver must read it with a double getter. The
        // delay extra is an int of 1000.
        intent.putExtra("lastSyncedCallEndTime", (double) lastSyncedCallEndTime);
        intent.putExtra("delayMS", 1000);
        intent.putExtra("sourceId", context.getString(R.string.app_package_name));
        context.sendBroadcast(intent);
        return ListenableWorker.Result.success();
    }

}
