/*
 * Binds a channel-partner detail screen from two variables, a CpDetailsViewModel summary and a
 * CpDetails record, into counters, names and a see-all button, and gives four included layouts
 * (one no_data, three events_section) fixed titles. Setters and included-layout change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and recomputes just the groups whose bits are set. Included bindings are re-executed
 * at the end of every pass, and hasPendingBindings asks them too, so the screen counts as settled
 * only when they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.Call;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.dbEntities.Note;

import java.util.List;

import app.adapters.BindingAdapters;
import viewmodel.CpDetailsViewModel;
import util.TextJoiner;

public class CpDetailsBindingImpl extends CpDetailsBindingBase {

  /**
   * Describes layouts included into the 33 view slots: slot 5 holds the no_data layout at slot 10,
   * and slot 6 holds three events_section layouts at slots 11, 12 and 13.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to the slots mapBindings puts them in (14 to 32); these views are located by id
   * and none of them is written by executeBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(5, new String[]{"no_data"}, new int[]{10}, new int[]{R.layout.no_data});
    sIncludes.setIncludes(6, new String[]{"events_section",
        "events_section","events_section"}, new int[]{11,12,13},
        new int[]{R.layout.events_section,R.layout.events_section,R.layout.events_section});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation_header_bar, 14);
    sViewsWithIds.put(R.id.back_btn, 15);
    sViewsWithIds.put(R.id.textViewOptions, 16);
    sViewsWithIds.put(R.id.visits_count_wrap, 17);
    sViewsWithIds.put(R.id.visits_count, 18);
    sViewsWithIds.put(R.id.projects_count_wrap, 19);
    sViewsWithIds.put(R.id.projects_count, 20);
    sViewsWithIds.put(R.id.bookings_count, 21);
    sViewsWithIds.put(R.id.add_first_event, 22);
    sViewsWithIds.put(R.id.add_event, 23);
    sViewsWithIds.put(R.id.share_project_kit, 24);
    sViewsWithIds.put(R.id.add_note, 25);
    sViewsWithIds.put(R.id.notes_recycler_view, 26);
    sViewsWithIds.put(R.id.view_all_notes, 27);
    sViewsWithIds.put(R.id.callLogs, 28);
    sViewsWithIds.put(R.id.view_all_calls, 29);
    sViewsWithIds.put(R.id.view_history, 30);
    sViewsWithIds.put(R.id.whatsapp_btn, 31);
    sViewsWithIds.put(R.id.call_btn, 32);
  }

  /**
   * Views at slots 1, 2, 3, 7 and 8 are held here rather than in the base class; executeBindings
   * writes rank, name, firm, event-count and note-count text into them.
   */
  public final TextView rankingText;

  public final TextView cpNameText;

  public final TextView firmNameText;

  public final TextView eventsCountText;

  public final TextView notesCountText;

  /**
   * Pending-change bits: 0x1 to 0x8 mark the included secondary, primary, tertiary and empty-state
   * bindings, 0x10 the summary, 0x20 cpDetails and 0x40 a full invalidation. Starting at -1 sets
   * every bit until the constructor's invalidateAll narrows it to 0x40.
   */
  public long mDirtyFlags = -1L;

  public CpDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps the inflated root into 33 slots using the include and id tables, then hands the array
    // to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private CpDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 as the local field count, one per included binding handled in onFieldChange, and
    // casts each slot to the type the base class expects; a different view in a slot makes the
    // cast throw.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[22]
        , (android.widget.Button) bindings[25]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[32]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (app.databinding.NoDataBinding) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (app.databinding.EventsBinding) bindings[13]
        , (app.databinding.EventsBinding) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (com.google.android.material.button.MaterialButton) bindings[24]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (app.databinding.EventsBinding) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[29]
        , (com.google.android.material.button.MaterialButton) bindings[27]
        , (com.google.android.material.button.MaterialButton) bindings[30]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[31]
        );
    // Clears the tags of the bound views, which mapBindings read to place them in slots.
    this.emailText.setTag(null);
    this.eventsContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rankingText = (android.widget.TextView) bindings[1];
    this.rankingText.setTag(null);
    this.cpNameText = (android.widget.TextView) bindings[2];
    this.cpNameText.setTag(null);
    this.firmNameText = (android.widget.TextView) bindings[3];
    this.firmNameText.setTag(null);
    this.eventsCountText = (android.widget.TextView) bindings[7];
    this.eventsCountText.setTag(null);
    this.notesCountText = (android.widget.TextView) bindings[8];
    this.notesCountText.setTag(null);
    // Makes this binding the container of each included one, so a rebind request from the child is
    // routed through this binding.
    setContainedBinding(this.emptyState);
    this.notesLayout.setTag(null);
    setContainedBinding(this.primaryInfo);
    setContainedBinding(this.secondaryInfo);
    this.seeAllLeadsButton.setTag(null);
    setContainedBinding(this.tertiaryInfo);
    // Lets the binding be looked up later from the root view through the dataBinding tag.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first bind, so the constant titles and counters appear even before any setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the bits: 0x40 alone matches both the 0x50 and 0x60 masks in
      // executeBindings, so every expression group and the constant titles are recomputed.
      mDirtyFlags = 0x40L;
    }
    // Each included binding keeps its own flags, so each is invalidated separately before the
    // rebind is requested.
    emptyState.invalidateAll();
    secondaryInfo.invalidateAll();
    tertiaryInfo.invalidateAll();
    primaryInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own bits are checked first; an included binding with work still pending also counts, since
      // each is bound from this binding's executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (secondaryInfo.hasPendingBindings()) {
      return true;
    }
    if (tertiaryInfo.hasPendingBindings()) {
      return true;
    }
    if (primaryInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setSummary(CpDetailsViewModel Summary) {
    // Stores the reference without observing it, so later changes inside the view model rebind
    // nothing until the setter runs again; bit 0x10 selects the ranking and event-count group.
    this.summary = Summary;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setCpDetails(CpDetails CpDetails) {
    // Bit 0x20 selects the calls, names, notes and see-all group; as with the summary, only
    // replacing the object triggers a rebind.
    this.cpDetails = CpDetails;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the secondary section, 1 the primary, 2 the tertiary and 3 the empty state;
    // any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSecondaryInfo((app.databinding.EventsBinding) object, fieldId);
      case 1 :
        return onChangePrimaryInfo((app.databinding.EventsBinding) object, fieldId);
      case 2 :
        return onChangeTertiaryInfo((app.databinding.EventsBinding) object, fieldId);
      case 3 :
        return onChangeEmptyState((app.databinding.NoDataBinding) object, fieldId);
    }
    return false;
  }
  // Field id 0 means that every property of the included binding changed.
  private boolean onChangeSecondaryInfo(app.databinding.EventsBinding SecondaryInfo, int fieldId) {
    // Only a whole-object change sets the bit and returns true; a single-property change returns
    // false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryInfo(app.databinding.EventsBinding PrimaryInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTertiaryInfo(app.databinding.EventsBinding TertiaryInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(app.databinding.NoDataBinding EmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter racing with this pass sets fresh
      // bits that trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CpDetailsViewModel summary = this.summary;
    CpDetails cpDetails = this.cpDetails;
    String summaryEventsText = null;
    String rankingUpperText = null;
    // Runs when the summary changed (0x10) or on full invalidation (0x40). Counts come from
    // summary.cpDetails, not from the cpDetails variable; with no summary or no details the text
    // reads "0 EVENTS" and the ranking is null. For example three events and ranking "gold" give
    // "3 EVENTS" and "GOLD".
    if ((dirtyFlags & 0x50L) != 0) {
        CpDetails summaryCpDetails = null;
        int summaryEventsSize = 0;
        if(summary != null) {
          summaryCpDetails = summary.cpDetails;
          summaryEventsSize = summaryCpDetails != null ? summaryCpDetails.getEvents().size() : 0;
        }
        String cpDetailsRanking = summaryCpDetails != null ? summaryCpDetails.getRanking() : null;
        summaryEventsText = summaryEventsSize + " EVENTS";
        rankingUpperText = cpDetailsRanking != null ? cpDetailsRanking.toUpperCase() : null;
    }
    String callsCountText = null;
    String cpName = null;
    String firmName = null;
    String notesText = null;
    String seeAllLeadsText = null;
    // Runs when cpDetails changed (0x20) or on full invalidation; a null cpDetails leaves names
    // null and counts at zero ("0 CALLS", "0 NOTES"), while 2 calls and 5 notes give "2 CALLS" and
    // "5 NOTES".
    if ((dirtyFlags & 0x60L) != 0) {
        List<Call> calls = null;
        CpFirm cpDetailsFirm = null;
        ChannelPartner cpDetailsCp = null;
        List<Note> notes = null;
        if(cpDetails != null) {
          calls = cpDetails.getCalls();
          cpDetailsFirm = cpDetails.getFirm();
          cpDetailsCp = cpDetails.getCp();
          notes = cpDetails.getNotes();
        }
        int callsSize = calls != null ? calls.size() : 0;
        firmName = cpDetailsFirm != null ? cpDetailsFirm.getName() : null;
        if(cpDetailsCp != null) {
          cpName = cpDetailsCp.getName();
        }
        int notesSize = notes != null ? notes.size() : 0;
        callsCountText = callsSize + " CALLS";
        String seeAllText = TextJoiner.join("See all ", cpName);
        notesText = notesSize + " NOTES";
        // Builds "See all " + name + " Leads" through TextJoiner.join.
        seeAllLeadsText = TextJoiner.join(seeAllText, " Leads");
    }
    // Views are written in a separate step keyed on the same masks as the computations, so each
    // group's views change only when their inputs did.
    if ((dirtyFlags & 0x60L) != 0) {
            // The call count is shown in the view held as emailText.
            BindingAdapters.setText(this.emailText, callsCountText);
            BindingAdapters.setText(this.cpNameText, cpName);
            BindingAdapters.setText(this.firmNameText, firmName);
            BindingAdapters.setText(this.notesCountText, notesText);
            BindingAdapters.setText(this.seeAllLeadsButton, seeAllLeadsText);
    }
    if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setText(this.rankingText, rankingUpperText);
            BindingAdapters.setText(this.eventsCountText, summaryEventsText);
    }
    if ((dirtyFlags & 0x40L) != 0) {
            // The fixed subtitle and section titles are pushed only on full invalidation; later
            // setter calls leave them as they are.
            this.emptyState.setSubtitle("No events created yet!");
            this.primaryInfo.setTitle("Past");
            this.secondaryInfo.setTitle("Pending");
            this.tertiaryInfo.setTitle("Upcoming");
    }
    // Included bindings run on every pass, whichever bits were set, so changes flagged through
    // onFieldChange are applied here.
    executeBindingsOn(emptyState);
    executeBindingsOn(secondaryInfo);
    executeBindingsOn(tertiaryInfo);
    executeBindingsOn(primaryInfo);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set through the typed setters; no BR id is known here.
    return false;
  }
}
