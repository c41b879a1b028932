package app.analytics

import com.bugsnag.android.Bugsnag

/**
 * Sends the signed-in user and caught exceptions to the crash reporter, once MainApplication has
 * started it.
 */
object AnalyticsTracker {

    @JvmStatic
    fun identify(id: String?, email: String?, name: String?) {
        if (Bugsnag.isStarted()) {
            Bugsnag.setUser(id, email, name)
        }
    }

    @JvmStatic
    fun logException(e: Throwable) {
        if (Bugsnag.isStarted()) {
            Bugsnag.notify(e)
        }
    }
}

fun Throwable.track() = AnalyticsTracker.logException(this)
