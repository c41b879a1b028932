package app.common;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion callback for a Remote Config fetch. It only logs.
 */
public final class ConfigFetchListener implements OnCompleteListener<Boolean> {

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Logs only when the task succeeded; otherwise nothing happens.
        if (task.isSuccessful()) {
            Log.d("FirebaseRemoteConfig", Intrinsics.stringPlus("Config params updated: ", task.getResult()));
        }
    }

    // The argument is not used.
    public ConfigFetchListener(String tag) {}
}
