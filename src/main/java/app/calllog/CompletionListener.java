/*
 * Resets playback when a MediaPlayer reaches the end. The holder's seek bar goes back to zero, the
 * live data gets null, and the holder's progress job, if there is one, is passed to Job.a_2.a. The
 * player is then rewound and paused.
 */
package app.calllog;

import android.media.MediaPlayer;

import kotlinx.coroutines.Job;

public final class CompletionListener
implements MediaPlayer.OnCompletionListener {
    public final PressInteractionStart.PlaybackHolder holder;
    public final androidx.lifecycle.MutableLiveData<String> liveData;

    public CompletionListener(PressInteractionStart.PlaybackHolder playbackHolder, androidx.lifecycle.MutableLiveData<String> liveData) {
        this.holder = playbackHolder;
        this.liveData = liveData;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.holder.seekBar.setProgress(0);
        this.liveData.l(null);
        Job playbackJob = this.holder.progressJob;
        if (playbackJob != null) {
            Job.a_2.a(playbackJob, null, 1, null);
        }
        // Seeking to 0 and then pausing leaves the player at the start, ready to play again.
        mediaPlayer.seekTo(0);
        mediaPlayer.pause();
    }
}
