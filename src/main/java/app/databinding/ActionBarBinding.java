/*
 * Holds direct references to the views of an action bar layout so callers can reach them without
 * lookups. The constructor only stores what it is given and does no inflation or binding.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ActionBarBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public final TextView title;

  public final ImageButton playPauseBtn;

  public final ProgressBar progressBar;

  public final TextView subtitle;

  public ActionBarBinding(LinearLayout root, ImageView icon,
      TextView title, ImageButton menuButton, ProgressBar progress,
      TextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    // The fourth constructor argument is kept as playPauseBtn.
    this.playPauseBtn = menuButton;
    this.progressBar = progress;
    this.subtitle = subtitle;
  }
}
