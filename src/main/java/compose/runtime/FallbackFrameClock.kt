package compose.runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal object FallbackFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(
        onFrame: (Long) -> R
    ): R = withContext(Dispatchers.Main) {
        // Waits about one 60 Hz frame (16 ms), then reads the frame time on Main.
        delay(16L)
        onFrame(System.nanoTime())
    }

    override val key
        get() = MonotonicFrameClock.Key
}
