package com.dalledex.zentevo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import c8.Intrinsics;

import com.dalledex.zentevo.workManager.ResetEventNotificationsWorker;

import oa.h_2;

import p3.l_2;

import q3.j_2;

public final class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.h(context, "context");
        Intrinsics.h(intent, "intent");
        // Work is enqueued only when h_2.S accepts the action as boot-completed; any other action
        // is ignored.
        if (h_2.S(intent.getAction(), "android.intent.action.BOOT_COMPLETED", false)) {
            j_2.q(context).b(new l_2.a_2(ResetEventNotificationsWorker.class).a());
        }
    }
}
