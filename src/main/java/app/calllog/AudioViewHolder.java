/*
 * Wraps a row's action-bar binding, whose root becomes the row view, and keeps a slot for that
 * row's playback Job.
 */
package app.calllog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionBarBinding;
import kotlinx.coroutines.Job;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final ActionBarBinding binding;
    /**
     * Null until the first play; PlayButtonStateObserver sets it when playback starts, and both
     * that observer and PlaybackCompletionListener cancel it.
     */
    public Job playbackJob;

    public AudioViewHolder(ActionBarBinding actionBarBinding) {
        super(actionBarBinding.root);
        this.binding = actionBarBinding;
    }
}
