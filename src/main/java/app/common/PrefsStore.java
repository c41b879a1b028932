/*
 * Process-wide wrapper over one private SharedPreferences file, created once by getInstance and
 * reused after that. Reads go straight to the preferences. Each write, remove or clear opens an
 * editor, applies it asynchronously and returns the static instance so calls can be chained. The
 * mutators depend on the static instance being set: on an object built with the constructor before
 * any getInstance call, they still apply the edit but then throw.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static PrefsStore instance;
    public static final String CPSOUCING_APP_SHARED_PREFERENCE = "zenteVoAppSharedPreference";
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences(CPSOUCING_APP_SHARED_PREFERENCE, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(CPSOUCING_APP_SHARED_PREFERENCE, Context.MODE_PRIVATE)");
        this.prefs = prefs;
    }

    /**
     * Synchronized so that concurrent first calls build only one store; the context from the first
     * call is kept and later contexts are ignored.
     */
    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public final PrefsStore clear() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.clear();
        editor.apply();
        // Returns the shared instance rather than this; the two are the same object when the store
        // came from getInstance.
        PrefsStore prefsStore = instance;
        if (prefsStore != null) {
            return prefsStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    public final void commit2() {
        this.prefs.edit().commit();
    }

    /**
     * Returns defaultValue when the key is absent; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs.getBoolean(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public final PrefsStore putBoolean(String key, boolean value) {
        SharedPreferences.Editor e2 = this.prefs.edit();
        e2.putBoolean(key, value);
        e2.apply();
        PrefsStore prefsStore = instance;
        if (prefsStore != null) {
            return prefsStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    public final PrefsStore putLong(String key, long value) {
        SharedPreferences.Editor e2 = this.prefs.edit();
        e2.putLong(key, value);
        e2.apply();
        PrefsStore prefsStore = instance;
        if (prefsStore != null) {
            return prefsStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    /**
     * Passing a null value removes the key, as SharedPreferences treats a null string that way.
     */
    public final PrefsStore putString(String key, String value) {
        SharedPreferences.Editor e2 = this.prefs.edit();
        e2.putString(key, value);
        e2.apply();
        PrefsStore prefsStore = instance;
        if (prefsStore != null) {
            return prefsStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    public final PrefsStore remove(String key) {
        SharedPreferences.Editor e2 = this.prefs.edit();
        e2.remove(key);
        e2.apply();
        PrefsStore prefsStore = instance;
        if (prefsStore != null) {
            return prefsStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
        throw null;
    }

    /**
     * SharedPreferences holds listeners only weakly, so the caller must keep its own reference for
     * callbacks to keep arriving.
     */
    public final void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }
}
