package scroll

import androidx.compose.foundation.gestures.ScrollableState

/**
 * Scrolls this state by [value] with the default priority.
 *
 * @param value the amount to scroll by
 * @return the amount of scroll consumed by this scroll call
 */
suspend fun ScrollableState.scrollBy(value: Float): Float {
    // Stays 0 unless the scroll block runs.
    var consumed = 0f
    this.scroll {
        // This is the ScrollScope member scrollBy, not this extension.
        consumed = scrollBy(value)
    }
    return consumed
}
