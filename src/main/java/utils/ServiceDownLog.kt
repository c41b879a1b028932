package utils

/**
 * The Places API key that MainActivity decrypts at start, read by Places.initialize. Empty until
 * the decryption succeeds.
 */
object ServiceDownLog {
    var key: String = ""
}
