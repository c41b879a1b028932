/*
 * Fills an event row from a NoteItem: title from its text, time and date from the note's creation
 * timestamp, and the draft markers shown or hidden from its draft flag. setEvent records the item
 * and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings recomputes and writes every
 * view when either bit is set. The row observes no fields, so it changes only through those two
 * calls.
 */
package app.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.adapters.BindingAdapters;
import app.items.NoteItem;

public class EventItemBindingImpl extends EventItemBinding {

  /**
   * Only the divider is found by id, at slot 7; the other slots, 1 to 6, hold the bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider1, 7);
  }

  public long mDirtyFlags = -1L;

  public EventItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.draftIndicator.setTag(null);
    this.syncIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-invalidation bit, which the 0x3 mask in executeBindings still matches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setEvent(NoteItem Event) {
    this.event = Event;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoteItem event = this.event;
    String eventTitle = null;
    String eventDateText = null;
    String eventStartTime = null;
    int draftVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
            boolean eventIsDraft = false;
            if(event != null) {
              eventTitle = event.getText();
              // A draft is an isDraft() value of exactly 1; any other value counts as not a draft.
              eventIsDraft = event.note.isDraft() == 1;

              // Falls back to the server timestamp when the device one is missing.
              Date eventStartTime_1 = event.note.getDeviceCreatedAt();
              if(eventStartTime_1 == null) {
                eventStartTime_1 = event.note.getServerCreatedAt();
              }
              // A new formatter per bind follows the current default locale; for example 14:05 on
              // 5 March renders as "2:05 PM" and "05 Mar" in an English locale.
              SimpleDateFormat eventStartTimeTimeFmt = new SimpleDateFormat("h:mm a", Locale.getDefault());
              eventStartTime = eventStartTimeTimeFmt.format(eventStartTime_1);

              Date eventStartDate = event.note.getDeviceCreatedAt();
              if(eventStartDate == null) {
                eventStartDate = event.note.getServerCreatedAt();
              }
              SimpleDateFormat eventStartTimeDateFmt = new SimpleDateFormat("dd MMM", Locale.getDefault());
              eventDateText = eventStartTimeDateFmt.format(eventStartDate);
              // A creation time on the current day replaces the day-month text with "Today"; the
              // time text is left unchanged.
              if(DateUtils.isToday(eventStartDate.getTime())) {
                eventDateText = "Today";
              }
            }
            if(eventIsDraft) {
              dirtyFlags |= 0x8L;
            }
            else {
              dirtyFlags |= 0x4L;
            }
            // Visibility stays 0 (View.VISIBLE) for drafts and becomes GONE otherwise; with no
            // event the flag stays false, so the markers are hidden and the texts are passed as
            // null.
            if(!eventIsDraft) {
              draftVisibility = View.GONE;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // One value drives the draft indicator, the sync icon and the status text, so they appear
      // and disappear together.
      this.draftIndicator.setVisibility(draftVisibility);
      this.syncIcon.setVisibility(draftVisibility);
      BindingAdapters.setText(this.dateText, eventDateText);
      this.statusText.setVisibility(draftVisibility);
      BindingAdapters.setText(this.titleText, eventTitle);
      BindingAdapters.setText(this.timeText, eventStartTime);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set through the typed setters; no BR id is known here.
    return false;
  }
}
