package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Places SDK's entry point (com.google.android.libraries.places:places): the SDK
 * can't be used here, as its only served versions bring in a Compose that does not fit the build.
 * It keeps the key that the app starts it with; the app's place lookups go through its own
 * PlacesApi service.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }
}
