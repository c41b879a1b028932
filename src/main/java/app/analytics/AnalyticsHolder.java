package app.analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's Firebase Analytics instance, made on first use from the default FirebaseApp that
 * MainApplication starts.
 */
public final class AnalyticsHolder {
    public static final FirebaseAnalytics firebaseAnalytics =
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
}
