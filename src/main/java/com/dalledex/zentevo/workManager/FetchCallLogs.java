package com.dalledex.zentevo.workManager;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import c8.Intrinsics;

import com.dalledex.zentevo.R;

import app.common.PrefsStore;

public final class FetchCallLogs extends Worker {

   public final Context appContext;

    public FetchCallLogs(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.h(context, "context");
        Intrinsics.h(workerParameters, "workerParameters");
        this.appContext = context;
    }

    @Override
    public ListenableWorker.a_2 doWork() {
        Context context = this.appContext;
        Intrinsics.h(context, "context");
        // The shared store is created on first use.
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context);
        }
        PrefsStore prefsStore = PrefsStore.instance;
        if (prefsStore == null) {
            Intrinsics.s("INSTANCE");
            throw null;
        }
        Intrinsics.h("lastSyncedCallEndTime", "key");
        // This is 0 when no sync has been recorded.
        long lastSyncedCallEndTime = prefsStore.prefs.getLong("lastSyncedCallEndTime", 0L);
        Intent intent = new Intent();
        intent.setClassName("com.dalledex.calls", context.getString(R.string.connect_app_broadcast_receiver));
        intent.setAction(context.getString(R.string.call_details_event_action));
        // It is sent as a double, so the receiving app must read a double extra; millisecond
        // timestamps stay exact below 2^53.
        intent.putExtra("lastSyncedCallEndTime", (double) lastSyncedCallEndTime);
        intent.putExtra("delayMS", 1000);
        intent.putExtra("sourceId", context.getString(R.string.app_package_name));
        context.sendBroadcast(intent);
        // Success is returned once the broadcast is sent; the receiving app's handling is not
        // awaited.
        return new ListenableWorker.a_2.c_2();
    }

}
