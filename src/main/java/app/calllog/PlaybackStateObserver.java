/*
 * Does the same play/stop switch as PlayButtonStateObserver, but for a call-log row holder. A
 * matching track id shows the stop icon, starts the player and launches a ProgressPollingBlock
 * coroutine stored in holder.scope. Any other id shows the play icon, pauses the player if it is
 * playing and cancels that Job if it is still active.
 */
package app.calllog;

import android.media.MediaPlayer;

import androidx.lifecycle.Observer;

import com.dalledex.zentevo.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

public final class PlaybackStateObserver
    implements Observer {
  public final String trackId;
  public final CallLogsAdapter.CpCallLogsItemHolder holder;
  /**
   * Read through element on each change, so the player set most recently is the one started or
   * paused.
   */
  public final kotlin.jvm.internal.Ref.ObjectRef<MediaPlayer> playerFlow;

  public PlaybackStateObserver(String str, CallLogsAdapter.CpCallLogsItemHolder callLogViewHolder, kotlin.jvm.internal.Ref.ObjectRef<MediaPlayer> objectRef) {
    this.trackId = str;
    this.holder = callLogViewHolder;
    this.playerFlow = objectRef;
  }

  @Override
  public final void onChanged(Object obj) {
    if (Intrinsics.areEqual((String) obj, trackId)) {
      holder.playPauseButton.setImageResource(R.drawable.ic_stop);
      holder.playPauseButton.setPadding(0, 0, 0, 0);
      playerFlow.element.start();
      // Copied into a final local so the lambda below captures this holder value.
      final CallLogsAdapter.CpCallLogsItemHolder holder = this.holder;
      MediaPlayer player = playerFlow.element;
      Objects.requireNonNull(holder);
      // Each run builds a fresh ProgressPollingBlock bound to this holder and to the player read
      // above.
      holder.scope = BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ProgressPollingBlock(holder, player).invoke(continuation));
      return;
    }

    holder.playPauseButton.setImageResource(R.drawable.ic_play);
    holder.playPauseButton.setPadding(4, 0, 0, 0);
    // Unlike PlayButtonStateObserver, this pauses the player before cancelling the Job.
    if (playerFlow.element.isPlaying()) {
      playerFlow.element.pause();
    }

    final Job playbackJob = holder.scope;
    // The isActive check skips a Job that has already completed or been cancelled.
    if (playbackJob != null && playbackJob.isActive()) {
      final Job playbackJob2 = holder.scope;
      if (playbackJob2 != null) {
        playbackJob2.cancel(null);
      }
    }
  }
}
