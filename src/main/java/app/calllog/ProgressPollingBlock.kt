/*
 * Copies the player's current position into the holder's progress bar every 200 ms, until the
 * calling coroutine is cancelled during delay.
 */
package app.calllog

import android.media.MediaPlayer
import app.calllog.CallLogsAdapter.CpCallLogsItemHolder as CallLogViewHolder
import kotlinx.coroutines.delay

class ProgressPollingBlock(
    private val holder: CallLogViewHolder,
    private val player: MediaPlayer
) {


    suspend operator fun invoke() {
        while (true) {
            holder.progressBar.setProgress(player.currentPosition, true)
            delay(200)
        }

    }
}
