package com.dalledex.zentevo.logging

import timber.log.Timber

/**
 * Writes a caught exception to the log.
 */
object ErrorLogger {

    @JvmStatic
    fun log(e: Throwable) = Timber.e(e)
}

fun Throwable.report() = ErrorLogger.log(this)
