package com.dalledex.zentevo.services

import com.bugsnag.android.e_2
import d5.r1_2

/**
 * Attaches the raw notification text under "meta"/"notification"; the method always returns true.
 */
class NotificationErrorCallback(private val notification: String): r1_2 {
    override fun a(event: e_2): Boolean {
        event.k.let {
            it.k.a("meta", "notification", notification)
            return true
        }
    }
}
