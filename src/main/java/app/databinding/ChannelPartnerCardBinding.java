/*
 * Fills a channel-partner card from a CpDetails record and a CpDetailsViewModel, and sends clicks
 * on its three action views to a CpListAdapter.CpListClickHandler. The typed setters and the
 * observed selectedProjectId LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the view groups whose mask
 * they hit. Bit 0x1 is the LiveData, 0x2 cpDetails, 0x4 the listener, 0x8 the view model and 0x10
 * a full invalidation, which every mask includes. Click handling reads the current listener and
 * cpDetails fields when the click happens, so it does not wait for a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.calllog.CpListAdapter;
import app.common.CommonUtilities;
import app.common.DateTimeUtils;
import app.dao.CalendarUtils;
import app.viewmodel.CpDetailsViewModel;
import app.viewmodel.EventTypeConfigs;
import app.viewmodel.NotDraftFilter;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.Note;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ChannelPartnerCardBinding extends CpDetailsBinding implements app.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of eventDataLay, ellipse and cardFooter to slots 13, 14 and 15 of the array
     * that mapBindings fills; the constructor then casts those slots and hands them to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventDataLay, 13);
        sViewsWithIds.put(R.id.ellipse, 14);
        sViewsWithIds.put(R.id.cardFooter, 15);
    }
    // click callbacks
    public final View.OnClickListener mCallback3;
    /**
     * mCallback1, mCallback2 and mCallback3 each pass their id (1, 2 or 3) back into
     * _internalCallbackOnClick; executeBindings attaches them to the leading icon, the trailing
     * icon and the footer text.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    /**
     * Asks mapBindings for 16 slots, indexes 0 to 15, which is the highest slot the private
     * constructor reads.
     */
    public ChannelPartnerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects. The argument 1 reserves one
     * observable slot, the slot updateLiveDataRegistration(0, ...) later uses for
     * selectedProjectId.
     */
    private ChannelPartnerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            );
        // Clears the tag on the root layout and on each view that executeBindings updates; slots
        // 13 to 15, found by id, keep theirs.
        this.footerActionText.setTag(null);
        this.leadingActionIcon.setTag(null);
        this.noteIndicator.setTag(null);
        this.visitsText.setTag(null);
        this.firmNameText.setTag(null);
        this.cpNameText.setTag(null);
        this.noteText.setTag(null);
        this.projectsText.setTag(null);
        this.rankingText.setTag(null);
        this.eventText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.selectedProjectIcon.setTag(null);
        this.trailingActionIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new app.generated.callback.OnClickListener(this, 3);
        mCallback2 = new app.generated.callback.OnClickListener(this, 2);
        mCallback1 = new app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask tested in executeBindings contains, so all view groups
     * are rebuilt, including the click listeners that are attached only on this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, even the listener bit 0x4, which
     * causes no view update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings includes, so a new listener updates no views;
     * the click path reads the field directly.
     */
    @Override
    public void setListener(CpListAdapter.CpListClickHandler listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass refresh the names, the counts, the note, the ranking and the
     * event label.
     */
    @Override
    public void setCpDetails(CpDetails cpDetails) {
        this.cpDetails = cpDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the labels that depend on the view model, the event colour and icon, and
     * re-subscribes to selectedProjectId.
     */
    @Override
    public void setViewModel(CpDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Only slot 0, the registered selectedProjectId LiveData, is observed; any other slot reports
     * no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedProjectId((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observed value itself changed. Setting bit 0x1 and returning true
     * schedules a rebind that touches only the selected-project icon, because 0x1 appears only in
     * masks 0x1b and 0x19.
     */
    private boolean onChangeViewModelSelectedProjectId(androidx.lifecycle.MutableLiveData viewModelSelectedProjectId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits under the lock, so a setter that runs during this pass
        // adds bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads both variables once into locals, so the whole pass works on the same pair even if
        // a setter replaces them meanwhile.
        CpDetails cpDetails = this.cpDetails;
        CpDetailsViewModel viewModel = this.viewModel;
        // 0x1a covers cpDetails (0x2), the view model (0x8) and full invalidation (0x10), which
        // are the inputs of every text label and of the note visibility.
        long cardDirty = dirtyFlags & 0x1aL;
        String cpDetailsFirmName;
        String cpDetailsCpName;
        List<?> cpDetailsProjects;
        Iterable<?> cpDetailsEvents;
        List<Note> cpDetailsNotes;
        if (cardDirty != 0L) {
            // Firm and partner names depend only on cpDetails, so a change to the view model alone
            // leaves them null here, and the later 0x12 check skips writing them.
            if ((dirtyFlags & 0x12L) != 0L) {
                CpFirm cpDetailsFirm;
                ChannelPartner cpDetailsCp;
                if (cpDetails != null) {
                    cpDetailsFirm = cpDetails.getFirm();
                    cpDetailsCp = cpDetails.getCp();
                } else {
                    cpDetailsFirm = null;
                    cpDetailsCp = null;
                }
                cpDetailsFirmName = cpDetailsFirm != null ? cpDetailsFirm.getName() : null;
                cpDetailsCpName = cpDetailsCp != null ? cpDetailsCp.getName() : null;
            } else {
                cpDetailsFirmName = null;
                cpDetailsCpName = null;
            }
            // Projects, events and notes are fetched whenever cardDirty is set. With a null
            // cpDetails they stay null, and the label block skips them because it also needs a
            // non-null cpDetails.
            if (cpDetails != null) {
                cpDetailsProjects = cpDetails.getProjects();
                cpDetailsEvents = cpDetails.getEvents();
                cpDetailsNotes = cpDetails.getNotes();
            } else {
                cpDetailsEvents = null;
                cpDetailsNotes = null;
                cpDetailsProjects = null;
            }
        } else {
            cpDetailsNotes = null;
            cpDetailsFirmName = null;
            cpDetailsEvents = null;
            cpDetailsCpName = null;
            cpDetailsProjects = null;
        }
        String visitsLabel;
        String eventLabel;
        String projectsLabel;
        String latestNoteData;
        String rankingLabel;
        int noteVisibility;
        int eventColor;
        Drawable eventIcon;
        int selectedProjectVisibility;
        // 0x1b adds the LiveData bit. When only that bit is set, cardDirty is zero and the labels
        // stay null, but the write block guarded by 0x1a does not run, so the views keep their
        // text.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if (cardDirty != 0L) {
                String ranking;
                // Labels need both inputs; if either is null, every label and the note text become
                // null, which blanks those views and hides the note. With both set, the notes,
                // events and projects lists must be non-null, because they are iterated and sized
                // without checks.
                if (viewModel != null && cpDetails != null) {
                    // newest note passing the filter, by device time, else server time
                    kotlin.sequences.Sequence notesSequence = kotlin.collections.CollectionsKt.asSequence(cpDetailsNotes);
                    kotlin.sequences.Sequence filteredNotes = kotlin.sequences.SequencesKt.filter(notesSequence, NotDraftFilter.INSTANCE);
                    Iterator noteIterator = filteredNotes.iterator();
                    Object latestItem;
                    // An empty list, or one whose notes NotDraftFilter all rejects, leaves
                    // latestItem null, and that later hides the note views.
                    if (!noteIterator.hasNext()) {
                        latestItem = null;
                    } else {
                        latestItem = noteIterator.next();
                        // A single note is kept without reading its timestamps.
                        if (noteIterator.hasNext()) {
                            Note firstNote = (Note) latestItem;
                            Date firstDeviceCreatedAt = firstNote.getDeviceCreatedAt();
                            long latestCreatedAt;
                            // A note with neither timestamp counts as time 0, so any dated note
                            // beats it.
                            if (firstDeviceCreatedAt != null) {
                                latestCreatedAt = firstDeviceCreatedAt.getTime();
                            } else {
                                Date serverCreatedAt = firstNote.getServerCreatedAt();
                                latestCreatedAt = serverCreatedAt == null ? 0L : serverCreatedAt.getTime();
                            }
                            do {
                                Object candidate = noteIterator.next();
                                Note note = (Note) candidate;
                                Date deviceCreatedAt = note.getDeviceCreatedAt();
                                long createdAt;
                                if (deviceCreatedAt != null) {
                                    createdAt = deviceCreatedAt.getTime();
                                } else {
                                    Date serverCreatedAt = note.getServerCreatedAt();
                                    createdAt = serverCreatedAt == null ? 0L : serverCreatedAt.getTime();
                                }
                                // The strict comparison keeps the earlier note on a tie:
                                // timestamps 100, 300, 300 select the first note at 300.
                                if (latestCreatedAt < createdAt) {
                                    latestItem = candidate;
                                    latestCreatedAt = createdAt;
                                }
                            } while (noteIterator.hasNext());
                        }
                    }
                    Note latestNote = (Note) latestItem;
                    latestNoteData = latestNote == null ? null : latestNote.getData();
                    // completed site visits
                    ArrayList<Object> siteVisits = new ArrayList<>();
                    for (Object item : cpDetailsEvents) {
                        Event event = (Event) item;
                        if (event.getStatus() == EventStatus.DONE && event.getType() == EventType.SITE_VISIT) {
                            siteVisits.add(item);
                        }
                    }
                    // The label is the count, a space and whatever pluralize returns for that
                    // count and "Visit"; with no events the count is 0.
                    int visitCount = siteVisits.size();
                    visitsLabel = visitCount + " " + CommonUtilities.Companion.pluralize(visitCount, "Visit");
                    // ignoredOnly switches the event label from the nearest scheduled event to how
                    // long the partner has gone without one.
                    if (viewModel.ignoredOnly) {
                        // latest event that was not cancelled
                        ArrayList<Object> activeEvents = new ArrayList<>();
                        for (Object item : cpDetailsEvents) {
                            if (((Event) item).getStatus() != EventStatus.CANCELLED) {
                                activeEvents.add(item);
                            }
                        }
                        // Picks the non-cancelled event with the latest time, keeping the earlier
                        // one in list order on ties; every event's time must be non-null for
                        // compareTo.
                        Iterator<Object> activeIterator = activeEvents.iterator();
                        Object lastItem;
                        if (!activeIterator.hasNext()) {
                            lastItem = null;
                        } else {
                            lastItem = activeIterator.next();
                            if (activeIterator.hasNext()) {
                                Date lastTime = ((Event) lastItem).getTime();
                                do {
                                    Object candidate = activeIterator.next();
                                    Date candidateTime = ((Event) candidate).getTime();
                                    if (lastTime.compareTo(candidateTime) < 0) {
                                        lastItem = candidate;
                                        lastTime = candidateTime;
                                    }
                                } while (activeIterator.hasNext());
                            }
                        }
                        Event lastEvent = (Event) lastItem;
                        if (lastEvent != null) {
                            // todayStart is today after createCalendar receives hour 0 and minute
                            // 0, with seconds and milliseconds cleared here. The last event's day
                            // is pushed to 23:59:59.999.
                            Date now = Calendar.getInstance().getTime();
                            Calendar today = CalendarUtils.createCalendar(now, Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE, 0);
                            today.set(Calendar.SECOND, 0);
                            today.set(Calendar.MILLISECOND, 0);
                            long todayStart = today.getTimeInMillis();
                            Date lastEventTime = lastEvent.getTime();
                            Calendar lastEventDayEnd = Calendar.getInstance();
                            lastEventDayEnd.setTime(lastEventTime);
                            lastEventDayEnd.set(Calendar.HOUR_OF_DAY, 23);
                            lastEventDayEnd.set(Calendar.MINUTE, 59);
                            lastEventDayEnd.set(Calendar.SECOND, 59);
                            lastEventDayEnd.set(Calendar.MILLISECOND, 999);
                            // Integer division counts whole days between the end of the event's
                            // day and the start of today. With todayStart on day D and the event
                            // at 10:00 on D-3, the gap is 2 days plus 1 ms, giving 2. An event
                            // earlier today gives -86399999 / 86400000 = 0.
                            long idleDays = (todayStart - lastEventDayEnd.getTime().getTime()) / 86400000;
                            eventLabel = "No event in last " + idleDays + " " + CommonUtilities.Companion.pluralize((int) idleDays, "day");
                        } else {
                            // Reached when no non-cancelled event exists, including when the
                            // events list is empty.
                            eventLabel = "No event till now";
                        }
                    } else {
                        // One clock reading serves both filters, so an event timed exactly at that
                        // moment falls into neither list.
                        Date now = Calendar.getInstance().getTime();
                        // closest open event in the past
                        ArrayList<Object> pastEvents = new ArrayList<>();
                        for (Object item : cpDetailsEvents) {
                            Event event = (Event) item;
                            // Only NEW events strictly before now qualify.
                            if (event.getTime().compareTo(now) < 0 && event.getStatus() == EventStatus.NEW) {
                                pastEvents.add(item);
                            }
                        }
                        Iterator<Object> pastIterator = pastEvents.iterator();
                        Object pastItem;
                        if (!pastIterator.hasNext()) {
                            pastItem = null;
                        } else {
                            pastItem = pastIterator.next();
                            if (pastIterator.hasNext()) {
                                // The smallest gap wins, which is the latest past event, and the
                                // first in list order wins a tie. For events 5 h and 2 h ago the
                                // gaps are 18000000 and 7200000, so the one 2 h ago is kept.
                                long closestGap = now.getTime() - ((Event) pastItem).getTime().getTime();
                                do {
                                    Object candidate = pastIterator.next();
                                    long gap = now.getTime() - ((Event) candidate).getTime().getTime();
                                    if (closestGap > gap) {
                                        pastItem = candidate;
                                        closestGap = gap;
                                    }
                                } while (pastIterator.hasNext());
                            }
                        }
                        Event recentEvent = (Event) pastItem;
                        // closest open event in the future
                        ArrayList<Object> upcomingEvents = new ArrayList<>();
                        for (Object item : cpDetailsEvents) {
                            Event event = (Event) item;
                            if (event.getTime().compareTo(now) > 0 && event.getStatus() == EventStatus.NEW) {
                                upcomingEvents.add(item);
                            }
                        }
                        Iterator<Object> upcomingIterator = upcomingEvents.iterator();
                        Object upcomingItem;
                        if (!upcomingIterator.hasNext()) {
                            upcomingItem = null;
                        } else {
                            upcomingItem = upcomingIterator.next();
                            if (upcomingIterator.hasNext()) {
                                // Here the gap is the event time minus now, so the soonest
                                // upcoming event wins, with the same rule that the first event
                                // wins a tie.
                                long closestGap = ((Event) upcomingItem).getTime().getTime() - now.getTime();
                                do {
                                    Object candidate = upcomingIterator.next();
                                    long gap = ((Event) candidate).getTime().getTime() - now.getTime();
                                    if (closestGap > gap) {
                                        upcomingItem = candidate;
                                        closestGap = gap;
                                    }
                                } while (upcomingIterator.hasNext());
                            }
                        }
                        Event upcomingEvent = (Event) upcomingItem;
                        // A past open event takes priority; the upcoming one is shown only when no
                        // open event lies in the past.
                        if (recentEvent == null) {
                            recentEvent = upcomingEvent;
                        }
                        if (recentEvent != null) {
                            // The label starts with the string resource that the event type's
                            // config names, then a space, then the relative time.
                            String eventName = viewModel.getApplication().getApplicationContext()
                                    .getString(EventTypeConfigs.getConfig(recentEvent.getType()).name);
                            StringBuilder builder = new StringBuilder().append(eventName).append(' ');
                            DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                            Date eventTime = recentEvent.getTime();
                            // The relative time uses DateTimeUtils.now(), a clock reading separate
                            // from the one used for filtering. A diff of 0 falls into the future
                            // branch and reads "in a few seconds".
                            Date fromDate = dateTimeUtils.now();
                            long eventMillis = eventTime.getTime();
                            long nowMillis = fromDate.getTime();
                            long diff = nowMillis - eventMillis;
                            long abs = Math.abs(diff);
                            long todayStart = dateTimeUtils.startOfToday().getTime().getTime();
                            // tomorrowStart is one day after startOfToday and ends the window for
                            // future events that fall today.
                            long tomorrowStart = todayStart + 86400000L;
                            // relative time of the event
                            eventLabel = builder.append(diff > 0L
                                    ? eventMillis > todayStart
                                    ? abs < 60000L ? "moments ago"
                                    : abs < 120000L ? "a minute ago"
                                    : abs < 3600000L ? RelativeTimeText.format(abs, 60000L, new StringBuilder(), " minutes ago")
                                    : abs < 7200000L ? "an hour ago"
                                    : RelativeTimeText.format(abs, 3600000L, new StringBuilder(), " hours ago")
                                    : todayStart - 86400000L <= eventMillis && eventMillis < todayStart ? "yesterday"
                                    : (nowMillis - dateTimeUtils.startOfDayMillis(eventTime)) / 86400000L + " days ago"
                                    : eventMillis < tomorrowStart
                                    ? abs < 60000L ? "in a few seconds"
                                    : abs < 120000L ? "in a minute"
                                    : abs < 3600000L ? RelativeTimeText.format(abs, 60000L, new StringBuilder().append("in "), " minutes")
                                    : abs < 7200000L ? "in an hour"
                                    : RelativeTimeText.format(abs, 3600000L, new StringBuilder().append("in "), " hours")
                                    : tomorrowStart <= eventMillis && eventMillis < tomorrowStart + 86400000L ? "tomorrow"
                                    : new StringBuilder().append("in ").append((dateTimeUtils.endOfDayMillis(eventTime) - nowMillis) / 86400000L)
                                    .append(" days").toString()).toString();
                        } else {
                            // Reached when no open event exists on either side of now, including
                            // when the events list is empty.
                            eventLabel = "No scheduled event";
                        }
                    }
                    // The ranking comes from the view model; the project label is the list size, a
                    // space and pluralize's word for "Project".
                    ranking = viewModel.rankingFor(cpDetails);
                    projectsLabel = cpDetailsProjects.size() + " " + CommonUtilities.Companion.pluralize(cpDetailsProjects.size(), "Project");
                } else {
                    ranking = null;
                    eventLabel = null;
                    projectsLabel = null;
                    visitsLabel = null;
                    latestNoteData = null;
                }
                // A missing note text, whether no note qualified or getData returned null, hides
                // both noteIndicator and noteText.
                boolean noNote = latestNoteData == null;
                if (cardDirty != 0L) {
                    dirtyFlags |= noNote ? 0x100L : 0x80L;
                }
                // The ranking is shown in upper case; a null ranking blanks the view.
                rankingLabel = ranking != null ? ranking.toUpperCase() : null;
                noteVisibility = noNote ? View.GONE : View.VISIBLE;
            } else {
                rankingLabel = null;
                eventLabel = null;
                projectsLabel = null;
                visitsLabel = null;
                noteVisibility = 0;
                latestNoteData = null;
            }
            // 0x18 (the view model or full invalidation) drives the colour and the leading icon of
            // the event text.
            long highlightDirty = dirtyFlags & 0x18L;
            if (highlightDirty != 0L) {
                boolean ignoredOnly;
                // Without a view model, the normal colour and the calendar icon are used.
                if (viewModel != null) {
                    ignoredOnly = viewModel.ignoredOnly;
                } else {
                    ignoredOnly = false;
                }
                if (highlightDirty != 0L) {
                    if (ignoredOnly) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                // ignoredOnly shows red with the exclamation icon, otherwise light_blue_black with
                // the calendar icon; both are resolved through the event view's context.
                int colorRes = ignoredOnly ? R.color.red : R.color.light_blue_black;
                int iconRes = ignoredOnly ? R.drawable.ic_exclamation : R.drawable.ic_calendar;
                eventColor = this.eventText.getContext().getColor(colorRes);
                eventIcon = this.eventText.getContext().getDrawable(iconRes);
            } else {
                eventColor = 0;
                eventIcon = null;
            }
            // 0x19 adds the LiveData bit, so a change to selectedProjectId alone refreshes only
            // the selected-project icon.
            long selectionDirty = dirtyFlags & 0x19L;
            if (selectionDirty != 0L) {
                LiveData<?> viewModelSelectedProjectId;
                if (viewModel != null) {
                    viewModelSelectedProjectId = viewModel.selectedProjectId;
                } else {
                    viewModelSelectedProjectId = null;
                }
                // Registers selectedProjectId in observable slot 0 so that its changes reach
                // onFieldChange; null is passed when there is no view model.
                updateLiveDataRegistration(0, viewModelSelectedProjectId);
                // The icon shows only when the LiveData exists and holds a non-null value, read as
                // a Long.
                boolean hasSelectedProject = (viewModelSelectedProjectId != null ? (Long) viewModelSelectedProjectId.getValue() : null) != null;
                if (selectionDirty != 0L) {
                    dirtyFlags |= hasSelectedProject ? 0x40L : 0x20L;
                }
                selectedProjectVisibility = hasSelectedProject ? View.VISIBLE : View.GONE;
            } else {
                selectedProjectVisibility = 0;
            }
        } else {
            latestNoteData = null;
            rankingLabel = null;
            projectsLabel = null;
            eventLabel = null;
            eventColor = 0;
            visitsLabel = null;
            eventIcon = null;
            selectedProjectVisibility = 0;
            noteVisibility = 0;
        }
        // Click listeners are attached only on full invalidation, which the constructor triggers.
        // They never need reattaching, because the handlers read listener and cpDetails when the
        // click happens.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.footerActionText.setOnClickListener(mCallback3);
            this.leadingActionIcon.setOnClickListener(mCallback1);
            this.trailingActionIcon.setOnClickListener(mCallback2);
        }
        // One mask covers all labels and the note visibility and matches cardDirty, so every value
        // written here was computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.noteIndicator.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitsText, visitsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, latestNoteData);
            this.noteText.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectsText, projectsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankingText, rankingLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventText, eventLabel);
        }
        // Names are written only when cpDetails changed or on full invalidation, the same 0x12
        // test that computed them.
        if ((dirtyFlags & 0x12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firmNameText, cpDetailsFirmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cpNameText, cpDetailsCpName);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextView eventView = this.eventText;
            // Bounds must be set before setCompoundDrawables, which draws with the drawable's
            // existing bounds. The top, right and bottom drawables are kept from the view, and
            // only the left one is replaced.
            if (eventIcon != null) {
                eventIcon.setBounds(0, 0, eventIcon.getIntrinsicWidth(), eventIcon.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = eventView.getCompoundDrawables();
            eventView.setCompoundDrawables(eventIcon, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            this.eventText.setTextColor(eventColor);
        }
        // Applies the visibility computed from the value of selectedProjectId.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.selectedProjectIcon.setVisibility(selectedProjectVisibility);
        }
    }

    /**
     * Dispatches the three action clicks by callback id: 1 is the leading icon, 2 the trailing
     * icon, 3 the footer text. Each case calls the handler only when both listener and cpDetails
     * are set, passing the partner from cpDetails.getCp().
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CpListAdapter.CpListClickHandler listener = this.listener;
        CpDetails cpDetails = this.cpDetails;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && cpDetails != null
        boolean listenerJavaLangObjectNullCpDetailsJavaLangObjectNull = false;

        // An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                boolean cpDetailsJavaLangObjectNull = (cpDetails) != (null);
                listenerJavaLangObjectNullCpDetailsJavaLangObjectNull = listenerJavaLangObjectNull && cpDetailsJavaLangObjectNull;
                if (listenerJavaLangObjectNullCpDetailsJavaLangObjectNull) {
                    ChannelPartner cpDetailsCp = cpDetails.getCp();
                    listener.onLeadingActionClick(cpDetailsCp);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                boolean cpDetailsJavaLangObjectNull = (cpDetails) != (null);
                listenerJavaLangObjectNullCpDetailsJavaLangObjectNull = listenerJavaLangObjectNull && cpDetailsJavaLangObjectNull;
                if (listenerJavaLangObjectNullCpDetailsJavaLangObjectNull) {
                    ChannelPartner cpDetailsCp = cpDetails.getCp();
                    listener.onTrailingActionClick(cpDetailsCp);
                }
                break;
            }
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                boolean cpDetailsJavaLangObjectNull = (cpDetails) != (null);
                listenerJavaLangObjectNullCpDetailsJavaLangObjectNull = listenerJavaLangObjectNull && cpDetailsJavaLangObjectNull;
                if (listenerJavaLangObjectNullCpDetailsJavaLangObjectNull) {
                    ChannelPartner cpDetailsCp = cpDetails.getCp();
                    listener.onFooterActionClick(cpDetailsCp);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, which reports that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
