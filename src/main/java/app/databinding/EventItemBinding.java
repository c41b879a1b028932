/*
 * Holds the views of one event row and the NoteItem shown in it; a subclass implements setEvent
 * and fills the views from that item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.NoteItem;

public abstract class EventItemBinding extends ViewDataBinding {

  public final ImageView draftIndicator;

  public final ImageView syncIcon;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView titleText;

  public final TextView timeText;

  public NoteItem event;

  /**
   * The divider argument is accepted but not stored, so the row exposes six of its seven views.
   */
  public EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView divider, ImageView draftIndicator, ImageView syncIcon, TextView dateText,
      TextView statusText, TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftIndicator = draftIndicator;
    this.syncIcon = syncIcon;
    this.dateText = dateText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setEvent(NoteItem event);

}
