/*
 * Adds the unparsed notification JSON to a Bugsnag report under "meta", and returning true keeps
 * the report.
 */
package com.dalledex.zentevo.services

import com.bugsnag.android.Event as e_2
import com.bugsnag.android.OnErrorCallback as r1_2

class NotificationErrorCallback(private val notification: String): r1_2 {
    override fun onError(event: e_2): Boolean {
        event.let {
            it.addMetadata("meta", "notification", notification)
            return true
        }
    }
}
