/*
 * When the MediaPlayer is prepared, enables the holder's play button and sizes its seek bar to the
 * track's duration.
 */
package app.calllog;

import android.media.MediaPlayer;

public final class PreparedListener
implements MediaPlayer.OnPreparedListener {
    public final PressInteractionStart.PlaybackHolder holder;
    public final kotlin.jvm.internal.Ref.ObjectRef<MediaPlayer> player;

    public PreparedListener(PressInteractionStart.PlaybackHolder playbackHolder, kotlin.jvm.internal.Ref.ObjectRef<MediaPlayer> player) {
        this.holder = playbackHolder;
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.holder.playButton.setEnabled(true);
        // The duration is read from the player in the shared ObjectRef, not from the callback
        // argument, so the ref must hold the player by the time preparation finishes.
        this.holder.seekBar.setMax(this.player.element.getDuration());
    }
}
