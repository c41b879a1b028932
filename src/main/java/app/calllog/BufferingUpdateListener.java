/*
 * Copies a MediaPlayer's buffering progress onto the playback holder's seek bar as its secondary
 * progress.
 */
package app.calllog;

import android.media.MediaPlayer;

public final class BufferingUpdateListener
implements MediaPlayer.OnBufferingUpdateListener {
    public final PressInteractionStart.PlaybackHolder holder;

    public BufferingUpdateListener(PressInteractionStart.PlaybackHolder playbackHolder) {
        this.holder = playbackHolder;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // The buffered percent goes straight into the secondary progress and leaves the primary
        // playback progress untouched.
        this.holder.seekBar.setSecondaryProgress(percent);
    }
}
