package com.dalledex.zentevo.exception

import java.io.IOException

/**
 * A request that failed because the device has no connection.
 */
class ConnectivityException(message: String? = null) : IOException(message)
