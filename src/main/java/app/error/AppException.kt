package app.error

/**
 * A failure the app raised itself, as opposed to one from the network or a library.
 */
open class AppException(message: String? = null) : Exception(message)
