/*
 * Drives the events list screen from two variables. setCount and setOutdated store a value, set a
 * dirty bit and request a rebind. executeBindings later reads those bits to format the two
 * outdated labels and to choose which of the upcoming section, outdated section and outdated
 * button are shown. Bit 0 marks count, bit 1 outdated and bit 2 a full invalidate; the dirty word
 * is guarded by synchronized blocks on this binding, and views change only in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

import viewbinding.LoaderBinding;

@SuppressWarnings("unchecked")
public class EventsListBindingImpl extends EventsBase {
  /**
   * Slots 1 to 4 have no entry because those views carry binding expressions and are found by tag
   * instead of id. mapBindings fills 25 slots, 0 to 24.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loader, 5);
    sViewsWithIds.put(R.id.constraintLayout3, 6);
    sViewsWithIds.put(R.id.add_event, 7);
    sViewsWithIds.put(R.id.date_time, 8);
    sViewsWithIds.put(R.id.filter_events_cta, 9);
    sViewsWithIds.put(R.id.back_btn, 10);
    sViewsWithIds.put(R.id.events_filter_wrap, 11);
    sViewsWithIds.put(R.id.events_count, 12);
    sViewsWithIds.put(R.id.imageView13, 13);
    sViewsWithIds.put(R.id.vp_count, 14);
    sViewsWithIds.put(R.id.imageView14, 15);
    sViewsWithIds.put(R.id.f2f_count, 16);
    sViewsWithIds.put(R.id.imageView15, 17);
    sViewsWithIds.put(R.id.fu_count, 18);
    sViewsWithIds.put(R.id.cp_events_recycler_view, 19);
    sViewsWithIds.put(R.id.no_events, 20);
    sViewsWithIds.put(R.id.no_events_tv, 21);
    sViewsWithIds.put(R.id.empty_wrap, 22);
    sViewsWithIds.put(R.id.no_events_description, 23);
    sViewsWithIds.put(R.id.add_event_footer, 24);
  }
  /**
   * mboundView1 is shown when the list is not outdated and mboundView2 when it is. Neither view
   * has an id entry, so these fields are the only way to reach them.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public EventsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }
  /**
   * Each slot is cast to the EventsBase parameter at the same position; for example, R.id.vp_count
   * in slot 14 becomes vpCountText. Slot 5 is wrapped by LoaderBinding.bind only when that view
   * was found.
   */
  private EventsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[24]
      , (android.widget.ImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[22]
      , (android.widget.TextView) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.TextView) bindings[16]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[17]
      , bindings[5] != null ? LoaderBinding.bind((android.view.View) bindings[5]) : null
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[14]
      );
    // Clears the tags on the views that were located by tag, once they have been captured.
    this.outdatedEventsText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.outdatedButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Starts with every bit set; invalidateAll at the end of the constructor replaces this with bit
   * 2 alone.
   */
  public long mDirtyFlags = -1L;
  
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): outdated
      flag 2 (0x4L): null
    flag mapping end*/
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing under the lock means a setter called during this pass sets a fresh
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.Integer count = mCount;
        java.lang.Boolean outdated = mOutdated;
        java.lang.String outdatedButtonLabel = null;
        int outdatedButtonVisibility = View.VISIBLE;
        java.lang.String outdatedEventsLabel = null;
        boolean isOutdated = false;
        int upcomingVisibility = 0;
        int outdatedVisibility = 0;

    // Mask 5 means count or a full invalidate. Both labels use the count_with_unit string with a
    // unit word, and a null count formats as 0.
    if ((dirtyFlags & 5) != 0) {
        outdatedButtonLabel = getRoot().getContext().getString(com.dalledex.zentevo.R.string.count_with_unit, ViewDataBinding.safeUnbox(count) , "Outdated" );

        outdatedEventsLabel = getRoot().getContext().getString(com.dalledex.zentevo.R.string.count_with_unit, ViewDataBinding.safeUnbox(count) , "Outdated events" );
    }
    // Mask 7 means any change. isOutdated is recomputed even when only count changed, because the
    // button's visibility depends on both values.
    if ((dirtyFlags & 7) != 0) {
        isOutdated = ViewDataBinding.safeUnbox(outdated);
        // Bits 8 and above are set only on the local copy and are never written back to
        // mDirtyFlags. Bit 32 records the not-outdated branch, and the hide test below reads it.
        if((dirtyFlags & 6) != 0) { if(isOutdated)   { dirtyFlags |= 16; dirtyFlags |= 1024; }   else  { dirtyFlags |= 8; dirtyFlags |= 512; } }
        if((dirtyFlags & 7) != 0) { if(isOutdated)   { dirtyFlags |= 64; }   else  { dirtyFlags |= 32; } }
        if ((dirtyFlags & 6) != 0) {
            outdatedVisibility = isOutdated ? View.VISIBLE : View.GONE;
            upcomingVisibility = isOutdated ? View.GONE : View.VISIBLE;
        }
    }
    // the count is only checked when the list is not outdated
    boolean hideOutdatedButton = (dirtyFlags & 32) != 0 && ViewDataBinding.safeUnbox(count) == 0;
    // Worked cases: outdated false with count 3 leaves the button VISIBLE; outdated false with
    // count 0 or null hides it; outdated true hides it whatever the count.
    if ((dirtyFlags & 7) != 0) {
        if (isOutdated) { hideOutdatedButton = true; }
        if(hideOutdatedButton)   { dirtyFlags |= 256; }   else  { dirtyFlags |= 128; }
        if (hideOutdatedButton) { outdatedButtonVisibility = View.GONE; }
    }
    if ((dirtyFlags & 5) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outdatedEventsText, outdatedEventsLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outdatedButton, outdatedButtonLabel);
    }
    // Section visibility is applied only under mask 6 (outdated or a full invalidate), so a count
    // change alone leaves both sections as they are.
    if ((dirtyFlags & 6) != 0) {
        this.mboundView1.setVisibility(upcomingVisibility);
        this.mboundView2.setVisibility(outdatedVisibility);
    }
    // Applied on any change, since a new count alone can flip the button between shown and hidden.
    if ((dirtyFlags & 7) != 0) {
        this.outdatedButton.setVisibility(outdatedButtonVisibility);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigning bit 2 instead of OR-ing it is enough, because each mask tested in
        // executeBindings (5, 6 and 7) contains bit 2, so every branch runs.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }
  @Override
  public void setCount(java.lang.Integer Count) {
    // The value is stored before the bit is set, so the pass that requestRebind schedules reads
    // the new count. notifyPropertyChanged informs any registered property callbacks.
    this.mCount = Count;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    // requestRebind schedules executeBindings rather than running it now; executePendingBindings
    // forces a pass immediately.
    super.requestRebind();
  }
  @Override
  public void setOutdated(java.lang.Boolean Outdated) {
    this.mOutdated = Outdated;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set through the typed setters; no BR id is known here.
    return false;
  }
}
