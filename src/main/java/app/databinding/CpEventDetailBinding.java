/*
 * Binds a channel-partner event detail layout: bindCpDetails and bindEvent store a CpDetails or
 * EventWithNotes and raise a dirty bit, and executeBindings later copies the partner name, firm
 * name, event location, type label and start time into the views. Each setter's bit selects which
 * group of views is refreshed, while invalidateAll raises a bit that refreshes both groups. The
 * location row and its separator are hidden when no location is available. The dirty bits are read
 * and written under the instance lock.
 */
package app.databinding;

import android.view.View;

import app.adapters.BindingAdapters;
import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventWithNotes;

public class CpEventDetailBinding extends CpNotesBinding  {

    /**
     * Maps layout ids to the slots 8 to 16 of the array that mapBindings fills; the lower slots
     * come from the views' binding tags, which the constructor then clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editEvent, 8);
        sViewsWithIds.put(R.id.noteTextField, 9);
        sViewsWithIds.put(R.id.add_note, 10);
        sViewsWithIds.put(R.id.notes_recycler_view, 11);
        sViewsWithIds.put(R.id.view_all_notes, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.mark_done_btn, 14);
        sViewsWithIds.put(R.id.cancel_btn, 15);
        sViewsWithIds.put(R.id.call_btn, 16);
    }
    // views
    public final android.widget.TextView cpNameText;
    public final android.widget.TextView firmNameText;
    public final android.widget.TextView startTimeText;
    public final android.view.View separator;
    public final android.widget.LinearLayout locationContainer;

    public CpEventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count of the bindings array, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private CpEventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // Clearing the binding tags stops these views from being mapped again, and the root
        // instead stores this binding under R.id.dataBinding so it can be found from the view.
        this.headerView.setTag(null);
        this.timeView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cpNameText = (android.widget.TextView) bindings[1];
        this.cpNameText.setTag(null);
        this.firmNameText = (android.widget.TextView) bindings[2];
        this.firmNameText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[3];
        this.startTimeText.setTag(null);
        this.separator = (android.view.View) bindings[5];
        this.separator.setTag(null);
        this.locationContainer = (android.widget.LinearLayout) bindings[6];
        this.locationContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than adding to them; 0x8 lies inside
                // both masks used in executeBindings (0x9 and 0xa), so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindCpDetails(com.dalledex.zentevo.dbEntities.CpDetails CpDetails) {
        this.cpDetails = CpDetails;
        synchronized(this) {
            // Bit 0x1 marks the partner and firm names stale; requestRebind only schedules a pass,
            // so calling both setters before it runs yields one pass covering both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void bindEvent(com.dalledex.zentevo.dbEntities.EventWithNotes Event) {
        this.eventWithNotes = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void bindNoteList(app.viewmodel.EventDedicatedViewModel NoteList) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the shared bits under the lock lets a setter called during this
            // pass raise a fresh bit and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CpDetails cpDetails = this.cpDetails;
        EventWithNotes event = eventWithNotes;
        String eventLocation = null;
        String cpDetailsCpName;
        String cpDetailsFirmName;
        // 0x9 covers cpDetails (0x1) or a full refresh (0x8); for example after only bindEvent the
        // bits are 0x2, 0x2 & 0x9 is 0, so both names are skipped and their views keep their text.
        if ((dirtyFlags & 0x9L) != 0) {
            ChannelPartner cp;
            CpFirm firm;
            if (cpDetails != null) {
                cp = cpDetails.getCp();
                firm = cpDetails.getFirm();
            } else {
                firm = null;
                cp = null;
            }
            cpDetailsCpName = cp != null ? cp.getName() : null;
            cpDetailsFirmName = firm != null ? firm.getName() : null;
        } else {
            cpDetailsFirmName = null;
            cpDetailsCpName = null;
        }
        // 0xa covers event (0x2) or a full refresh (0x8); bindCpDetails alone gives 0x1 & 0xa = 0,
        // leaving the event views untouched.
        long eventDirtyFlags = dirtyFlags & 0xaL;
        int locationVisibility = View.VISIBLE;
        String eventTypeLabel;
        String eventStartTimeFormatted;
        if (eventDirtyFlags != 0) {
            Event eventData;
            if (event != null) {
                eventData = event.getEvent();
            } else {
                eventData = null;
            }
            // If the wrapper or its Event is null, both texts stay null and eventLocation keeps
            // its initial null, so the location row is hidden.
            if (eventData != null) {
                // read event.startTimeFormatted
                eventStartTimeFormatted = eventData.getStartTimeFormatted();
                // read event.location
                eventLocation = eventData.getLocation();
                // read event.eventTypeLabel
                eventTypeLabel = eventData.getEventTypeLabel();
            } else {
                eventStartTimeFormatted = null;
                eventTypeLabel = null;
            }
            boolean eventLocationJavaLangObjectNull = eventLocation != null;
            // 0x20 marks a present location, 0x10 a missing one
            if (eventDirtyFlags != 0) {
                dirtyFlags |= eventLocationJavaLangObjectNull ? 0x20L : 0x10L;
            }
            if (!eventLocationJavaLangObjectNull) {
                locationVisibility = View.GONE;
            }
        } else {
            eventStartTimeFormatted = null;
            eventTypeLabel = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The location goes to headerView and the type label to timeView; separator and
            // location container share one visibility so they appear and vanish together.
            BindingAdapters.setText(this.headerView, eventLocation);
            BindingAdapters.setText(this.timeView, eventTypeLabel);
            BindingAdapters.setText(this.startTimeText, eventStartTimeFormatted);
            this.separator.setVisibility(locationVisibility);
            this.locationContainer.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.cpNameText, cpDetailsCpName);
            BindingAdapters.setText(this.firmNameText, cpDetailsFirmName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
