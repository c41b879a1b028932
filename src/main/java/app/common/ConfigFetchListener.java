package app.common;

import android.util.Log;

/**
 * Completion callback for a Remote Config fetch. It only logs.
 */
public final class ConfigFetchListener implements d7.e_2<Boolean> {

    @Override
    public final void onComplete(d7.k_2<Boolean> task) {
        c8.e_2.h(task, "task");
        // Logs only when task.o() is true; otherwise nothing happens.
        if (task.o()) {
            Log.d("FirebaseRemoteConfig", c8.e_2.q("Config params updated: ", task.k()));
        }
    }

    // The argument is not used.
    public ConfigFetchListener(String tag) {}
}
