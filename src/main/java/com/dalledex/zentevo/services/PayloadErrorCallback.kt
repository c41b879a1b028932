package com.dalledex.zentevo.services

import com.bugsnag.android.e_2
import d5.r1_2

/**
 * Attaches the raw payload text under "meta"/"payload"; the method always returns true.
 */
class PayloadErrorCallback(private val payload: String): r1_2 {
    override fun a(event: e_2): Boolean {
        event.k.let {
            it.k.a("meta", "payload", payload)
            return true
        }
    }
}
