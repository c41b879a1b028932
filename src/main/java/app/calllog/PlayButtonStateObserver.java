/*
 * Observes the id of the track that should be playing and switches one row's player between
 * playing and stopped. When the id equals this row's trackId, it shows the stop icon, starts the
 * shared MediaPlayer and launches a CallPlaybackProgressJob on GlobalScope, storing that Job in
 * the holder. For any other id, including null, it shows the play icon, cancels the Job and pauses
 * the player if it is playing.
 */
package app.calllog;

import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.dalledex.zentevo.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public final class PlayButtonStateObserver
    implements Observer {
  public final String trackId;
  public final ImageButton playButton;
  /**
   * The player is read through element on each change, not captured when the observer is built.
   */
  public final kotlin.jvm.internal.Ref.ObjectRef<MediaPlayer> playerFlow;
  public final AudioViewHolder holder;
  public final ProgressBar progressBar;

  public PlayButtonStateObserver(String str, ImageButton imageButton, kotlin.jvm.internal.Ref.ObjectRef<MediaPlayer> objectRef, AudioViewHolder audioViewHolder, ProgressBar progressBar) {
    this.trackId = str;
    this.playButton = imageButton;
    this.playerFlow = objectRef;
    this.holder = audioViewHolder;
    this.progressBar = progressBar;
  }

  @Override
  public final void onChanged(Object obj) {
    if (Intrinsics.areEqual((String) obj, trackId)) {
      playButton.setImageResource(R.drawable.ic_stop);
      playButton.setPadding(0, 0, 0, 0);
      playerFlow.element.start();
      holder.playbackJob = BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallPlaybackProgressJob(progressBar,
          playerFlow));
      return;
    }

    playButton.setImageResource(R.drawable.ic_play);
    playButton.setPadding(4, 0, 0, 0);
    Job playbackJob = holder.playbackJob;
    if (playbackJob != null) {
      // Cancelling stops only the coroutine; the player itself is paused separately below.
      playbackJob.cancel(null);
    }

    if (playerFlow.element.isPlaying()) {
      playerFlow.element.pause();
    }
  }
}
