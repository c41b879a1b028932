package app.calllog

import android.media.MediaPlayer
import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Moves a call row's progress bar along with its player, every 200 ms, until the job is
 * cancelled (when the recording stops or ends).
 */
class CallPlaybackProgressJob(
    private val progressBar: ProgressBar,
    private val playerRef: Ref.ObjectRef<MediaPlayer>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            progressBar.setProgress(playerRef.element.currentPosition, true)
            delay(200)
        }
    }
}
