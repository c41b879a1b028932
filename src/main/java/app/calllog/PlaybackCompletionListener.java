/*
 * Resets a row when its MediaPlayer finishes: it zeroes the progress bar, cancels the row's
 * progress Job, rewinds and pauses the player, and clears the track id.
 */
package app.calllog;

import android.media.MediaPlayer;
import android.widget.ProgressBar;

import kotlinx.coroutines.Job;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioViewHolder holder;
    public final ProgressBar progressBar;
    public final androidx.lifecycle.MutableLiveData<String> trackLiveData;

    public PlaybackCompletionListener(ProgressBar progressBar2, AudioViewHolder audioViewHolder, androidx.lifecycle.MutableLiveData<String> trackLiveData) {
        this.progressBar = progressBar2;
        this.holder = audioViewHolder;
        this.trackLiveData = trackLiveData;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.progressBar.setProgress(0);

        Job playbackJob = this.holder.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel(null);
        }
        // Rewinds before pausing so the next start plays from the beginning.
        mediaPlayer.seekTo(0);
        mediaPlayer.pause();
        // Null equals no track id, so any observer comparing this value with its trackId takes the
        // stop branch.
        this.trackLiveData.setValue(null);
    }
}
