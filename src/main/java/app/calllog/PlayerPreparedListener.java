/*
 * Once the MediaPlayer is prepared, sizes the progress bar to the track's duration in milliseconds
 * and enables the play button; for example, a 90-second clip gives a max of 90000.
 */
package app.calllog;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.ProgressBar;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ImageButton playButton;
    public final ProgressBar progressBar;

    public PlayerPreparedListener(ProgressBar progressBar2, ImageButton imageButton) {
        this.progressBar = progressBar2;
        this.playButton = imageButton;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.progressBar.setMax(mediaPlayer.getDuration());
        this.playButton.setEnabled(true);
    }
}
