package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): only
 * the members the app calls. There is no config server, so the values are the in-app defaults
 * that the app sets (those of R.xml.remote_config_defaults), and a fetch activates nothing.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private long minimumFetchIntervalInSeconds;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** No server holds newer values, so nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The value as a number; 0 when it is unset or not a number, as the library gives. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The value as a flag; true for 1, true, t, yes, y or on (any case), as the library reads it. */
    public synchronized boolean getBoolean(String key) {
        return getString(key).trim().matches("(?i)1|true|t|yes|y|on");
    }

    /** The value as text; empty when it is unset, as the library gives. */
    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
