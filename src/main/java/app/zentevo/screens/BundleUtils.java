/*
 * Builds a new Bundle that holds exactly one long entry under the given key.
 */
package app.zentevo.screens;

import android.os.Bundle;

public final class BundleUtils {
    public static Bundle createLongBundle(String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        return bundle;
    }
}
