/*
 * Shows one event with its notes and lets the user add a note, call, cancel, edit, mark the event
 * done and expand the note list. The constructor only prepares three lazies: an
 * EventDedicatedViewModel kept in this fragment's own store and built from the eventId nav
 * argument, an AppBarViewModel shared through the activity, and the nav arguments. onCreateView
 * inflates the binding, hides the shared app bar, then attaches LiveData observers that fill the
 * list and switch the action buttons from the loaded event, plus debounced click handlers that
 * read that state. Mark done either calls the view model at once or, when the location setting is
 * on and the event is not a site visit, goes to the map screen and finishes in the
 * locationSelectionRequestKey result listener.
 */
package com.dalledex.zentevo.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import app.calllog.NotesAdapter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.common.AppSession;
import app.common.ChannelPartnerDialogs;
import app.common.CommonUtilities;
import app.common.PrefsStore;
import app.common.ViewClickUtil;
import kotlinx.coroutines.BuildersKt;
import app.databinding.CpNotesBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.items.NoteItem;
import app.zentevo.screens.BindingInflater;
import app.zentevo.screens.EventDedicatedFragmentArgs;
import app.zentevo.screens.NoteDateComparator;
import app.zentevo.screens.NoteDescendingComparator;
import app.dao.CalendarUtils;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.CreateNoteJob;
import app.viewmodel.EventDedicatedViewModel;
import app.viewmodel.EventIdViewModelFactory;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.EventWithNotes;
import com.dalledex.zentevo.dbEntities.Note;
import com.dalledex.zentevo.model.AssignmentDetails;
import com.dalledex.zentevo.model.Location;
import com.dalledex.zentevo.model.MarkDoneApiParams;
import com.dalledex.zentevo.model.OtpResponse;
import com.dalledex.zentevo.model.Resource;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class EventDedicatedFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    /**
     * Assigned in onCreateView; every later use checks it and throws Kotlin's
     * UninitializedPropertyAccessException naming "binding" when it is still null, so the
     * observers and handlers rely on the view having been created.
     */
    public CpNotesBinding binding;
    /**
     * Last note tapped in the list, null until a tap. The add-note handler passes it to
     * CreateNoteJob along with the typed text, and nothing in this class resets it after that.
     */
    public Note clickedNote;
    /**
     * Copied from the loaded event each time the event observer fires. The mark-done handler
     * throws if it is still null, so mark done only works after the event has loaded.
     */
    public EventType eventType;
    /**
     * Created in onCreateView; the event observer replaces its notes and the view-all handler
     * flips its expanded flag, both throwing if it is unset.
     */
    public NotesAdapter notesAdapter;
    /**
     * Resolved on the first getViewModel call; the instance lives in this fragment's own
     * ViewModelStore, so it is not shared with other screens.
     */
    public final Lazy viewModel$delegate;
    /**
     * Resolved from the activity's store, so the app bar state set here is the same instance other
     * fragments of the activity see.
     */
    public final Lazy sharedViewModel$delegate;
    /**
     * Reads this fragment's arguments bundle on first access and throws IllegalStateException from
     * FragmentArgumentsGetter when there is none.
     */
    public final NavArgsLazy<EventDedicatedFragmentArgs> navArgs$delegate;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Only lazies are built here. requireContext, requireActivity and the arguments are touched
     * only when a lazy is first read, which happens after the fragment is attached and not during
     * construction.
     */
    public EventDedicatedFragment() {
        final class EventIdFactoryLambda extends Lambda implements Function0 {
            @Override
            public ViewModelProvider.Factory invoke() {
                // Runs only when the view model store has no EventDedicatedViewModel yet, so the
                // factory and its eventId are used once per store.
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String eventId = EventDedicatedFragment.this.navArgs$delegate.getValue().eventId;
                return new EventIdViewModelFactory(requireContext, eventId);
            }

            public EventIdFactoryLambda() {
                super(0);
            }
        }
        EventIdFactoryLambda factoryLambda = new EventIdFactoryLambda();
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // FragmentGetter wrapped in ViewModelStoreProducer makes this fragment the store owner;
        // creation extras come from the fragment, and factoryLambda supplies
        // EventIdViewModelFactory.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EventDedicatedViewModel.class), new ViewModelStoreProducer(fragmentGetter), () -> getDefaultViewModelCreationExtras(), factoryLambda);
        // The store, the extras and the factory all come from the activity, which is what makes
        // the AppBarViewModel shared across fragments.
        sharedViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppBarViewModel.class), new ActivityViewModelStoreGetter(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryGetter(this));
        navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EventDedicatedFragmentArgs.class), new FragmentArgumentsGetter(this));
    }

    /**
     * The first call creates the view model through the lazy; later calls return the same
     * instance.
     */
    public final EventDedicatedViewModel getViewModel() {
        return (EventDedicatedViewModel) viewModel$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The binding must be assigned before anything below, since every handler and observer
        // reads it through the field.
        binding = (CpNotesBinding) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_event_dedicated, container, false, "inflate(inflater, R.layout.fragment_event_dedicated, container, false)");
        // Adapter callback for a tapped note, bound as a function reference with this fragment as
        // receiver; it takes a NoteItem and returns Unit.
        final class NoteClickLambda extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object obj) {
                NoteItem noteItem = (NoteItem) obj;
                Intrinsics.checkNotNullParameter(noteItem, "p0");
                EventDedicatedFragment eventDedicatedFragment = (EventDedicatedFragment) this.receiver;
                int i = EventDedicatedFragment.DEFAULT_FLAG;
                Objects.requireNonNull(eventDedicatedFragment);
                // Keeps the tapped note for the next add-note click and copies its text into the
                // input field so it can be edited there.
                eventDedicatedFragment.clickedNote = noteItem.note;
                CpNotesBinding cpNotesBinding = eventDedicatedFragment.binding;
                if (cpNotesBinding != null) {
                    cpNotesBinding.noteTextField.setText(noteItem.getText());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            public NoteClickLambda(EventDedicatedFragment fragment) {
                super(1, fragment, EventDedicatedFragment.class, "doClick", "doClick(Lcom/dalledex/zentevo/layoutViewModel/NoteListItemViewModel;)V", 0);
            }
        }
        NoteClickLambda noteClickLambda = new NoteClickLambda(this);
        // The adapter receives the note click callback; its other constructor arguments are not
        // set from this class.
        NotesAdapter notesAdapter2 = new NotesAdapter(null, false, 0, noteClickLambda, 7);
        this.notesAdapter = notesAdapter2;
        CpNotesBinding cpNotesBinding = this.binding;
        if (cpNotesBinding != null) {
            cpNotesBinding.notesRecycler.setAdapter(notesAdapter2);
            CpNotesBinding cpNotesBinding2 = this.binding;
            if (cpNotesBinding2 != null) {
                // This is the first getViewModel call in the shown flow, so the view model and its
                // factory are created here, when the eventId argument must already be present.
                cpNotesBinding2.bindNoteList(getViewModel());
                ((AppBarViewModel) sharedViewModel$delegate.getValue()).setVisible(false);
                ((AppBarViewModel) sharedViewModel$delegate.getValue()).setEnabled(false);
                // Observed with the view lifecycle owner, so updates stop when the view is
                // destroyed and the callback never sees a view from an earlier onCreateView.
                getViewModel().cpDetails.observe(getViewLifecycleOwner(), new Observer<CpDetails>() {
                    public void onChanged(CpDetails value) {
                        CpDetails cpDetails = value;
                        CpNotesBinding binding = EventDedicatedFragment.this.binding;
                        if (binding != null) {
                            binding.bindCpDetails(cpDetails);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                });
                CpNotesBinding cpNotesBinding3 = this.binding;
                if (cpNotesBinding3 != null) {
                    // Add-note flow: hide the keyboard, read and clear the text, then launch
                    // CreateNoteJob and observe its result.
                    Button addNoteButton = cpNotesBinding3.addNote;
                    Intrinsics.checkNotNullExpressionValue(addNoteButton, "binding.addNote");
                    final class AddNoteClickLambda extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object obj) {
                            Intrinsics.checkNotNullParameter((View) obj, "it");
                            CommonUtilities.Companion companion = CommonUtilities.Companion;
                            FragmentActivity requireActivity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            companion.hideSoftKeyboard(requireActivity);
                            CpNotesBinding cpNotesBinding = EventDedicatedFragment.this.binding;
                            if (cpNotesBinding != null) {
                                // When the binding holds no event yet, the click does nothing
                                // beyond hiding the keyboard.
                                EventWithNotes eventWithNotes = cpNotesBinding.eventWithNotes;
                                if (eventWithNotes != null) {
                                    CpNotesBinding cpNotesBinding2 = EventDedicatedFragment.this.binding;
                                    if (cpNotesBinding2 != null) {
                                        // The text is read before the field is cleared on the next
                                        // step; in the other order an empty note would be sent.
                                        String noteText = cpNotesBinding2.noteTextField.getText().toString();
                                        CpNotesBinding cpNotesBinding3 = EventDedicatedFragment.this.binding;
                                        if (cpNotesBinding3 != null) {
                                            cpNotesBinding3.noteTextField.getText().clear();
                                            EventDedicatedViewModel viewModel = EventDedicatedFragment.this.getViewModel();
                                            // The cp id comes from the event held in the binding,
                                            // not from the nav arguments.
                                            long cpId = eventWithNotes.getEvent().getCpId();
                                            Note note = EventDedicatedFragment.this.clickedNote;
                                            Objects.requireNonNull(viewModel);
                                            Intrinsics.checkNotNullParameter(noteText, "noteText");
                                            // Starts in the loading state so the observer has a
                                            // value to show before the job posts its result.
                                            MutableLiveData noteResult = new MutableLiveData<>(Resource.Companion.loading(null));
                                            // Launched in the view model scope, so the save keeps
                                            // running if the view goes away; CreateNoteJob gets
                                            // the result holder, the cp id, the text and the
                                            // tapped note.
                                            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CreateNoteJob(noteResult, viewModel, cpId, noteText, note).invoke(continuation));
                                            // Registered after the launch; LiveData delivers its
                                            // latest value to a new active observer, so a result
                                            // posted before this line is still seen.
                                            noteResult.observe(EventDedicatedFragment.this.getViewLifecycleOwner(), new EventDedicatedNoteObserver(EventDedicatedFragment.this));
                                            return Unit.INSTANCE;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                return Unit.INSTANCE;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        public AddNoteClickLambda() {
                            super(1);
                        }
                    }
                    // The click listener goes through ViewClickUtil's debounced helper, which here
                    // takes the button, the handler and two integer arguments.
                    ViewClickUtil.setDebouncedOnClickListener(addNoteButton, 0, new AddNoteClickLambda(), 1);
                    // Main refresh point: each new event value rebuilds the note list, rebinds the
                    // event and recomputes the visibility of the mark-done, view-all, cancel and
                    // edit controls. A null value means the event could not be loaded.
                    getViewModel().eventWithNotes.observe(getViewLifecycleOwner(), new Observer<EventWithNotes>() {
                        public void onChanged(EventWithNotes value) {
                            EventWithNotes eventWithNotes = value;
                            // One flag is reused in turn as the non-draft filter test and then as
                            // the mark-done visibility; it is false again when the filter loop
                            // ends.
                            boolean isVisible = false;
                            if (eventWithNotes != null) {
                                NotesAdapter notesAdapter3 = EventDedicatedFragment.this.notesAdapter;
                                if (notesAdapter3 != null) {
                                    // Draft notes are listed before the saved ones
                                    Iterable notes = eventWithNotes.getNotes();
                                    ArrayList arrayList = new ArrayList();
                                    for (Object element : notes) {
                                        if (((Note) element).isDraft() == 1) {
                                            arrayList.add(element);
                                        }
                                    }
                                    // Drafts are those with isDraft equal to 1, ordered by
                                    // NoteDescendingComparator and wrapped as NoteItem.
                                    Iterable sortedDrafts = CollectionsKt.sortedWith(arrayList, new NoteDescendingComparator());
                                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedDrafts, 10));
                                    Iterator it = sortedDrafts.iterator();
                                    while (it.hasNext()) {
                                        arrayList2.add(new NoteItem((Note) it.next()));
                                    }
                                    Iterable notes2 = eventWithNotes.getNotes();
                                    ArrayList arrayList3 = new ArrayList();
                                    // Keeps only notes with isDraft equal to 0; a note with any
                                    // other isDraft value ends up in neither the draft list nor
                                    // the saved list.
                                    for (Object element2 : notes2) {
                                        if (((Note) element2).isDraft() == 0) {
                                            isVisible = true;
                                        }
                                        if (isVisible) {
                                            arrayList3.add(element2);
                                        }
                                        isVisible = false;
                                    }
                                    // Saved notes are ordered by NoteDateComparator, separately
                                    // from the drafts.
                                    Iterable sortedNotes = CollectionsKt.sortedWith(arrayList3, new NoteDateComparator());
                                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedNotes, 10));
                                    Iterator it2 = sortedNotes.iterator();
                                    while (it2.hasNext()) {
                                        arrayList4.add(new NoteItem((Note) it2.next()));
                                    }
                                    // Drafts come first. For example, two drafts and three saved
                                    // notes give five items with both drafts at the top.
                                    List allItems = CollectionsKt.plus(arrayList2, arrayList4);
                                    Intrinsics.checkNotNullParameter(allItems, "value");
                                    // The whole list is replaced and the adapter refreshed in
                                    // full, so item positions are not preserved between updates.
                                    notesAdapter3.notes = allItems;
                                    notesAdapter3.notifyDataSetChanged();
                                    CpNotesBinding binding = EventDedicatedFragment.this.binding;
                                    if (binding != null) {
                                        // The event is bound after the list is updated; the
                                        // add-note handler reads the event back from the binding.
                                        binding.bindEvent(eventWithNotes);
                                        EventType type = eventWithNotes.getEvent().getType();
                                        EventDedicatedFragment eventDedicatedFragment = EventDedicatedFragment.this;
                                        // Stored here for the mark-done handler, which needs the
                                        // type to choose between the map path and the direct path.
                                        eventDedicatedFragment.eventType = type;
                                        CpNotesBinding cpNotesBinding = eventDedicatedFragment.binding;
                                        if (cpNotesBinding != null) {
                                            // Index 0 of getCompoundDrawables is the left
                                            // drawable; it is tinted with the event's indicator
                                            // colour, and skipped when the view has none.
                                            Drawable drawable = cpNotesBinding.timeView.getCompoundDrawables()[0];
                                            if (drawable != null) {
                                                drawable.setTint(eventWithNotes.getEvent().getIndicatorColor());
                                            }
                                            CpNotesBinding cpNotesBinding2 = EventDedicatedFragment.this.binding;
                                            if (cpNotesBinding2 != null) {
                                                MaterialButton materialButton = cpNotesBinding2.markDoneBtn;
                                                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.markDoneBtn");
                                                // New F2F events can be marked done; site visits only when their assignment allows it
                                                if (eventWithNotes.getEvent().getStatus() == EventStatus.NEW) {
                                                    EventType type2 = eventWithNotes.getEvent().getType();
                                                    EventType eventType2 = EventType.F2F;
                                                    // A NEW event of type F2F always shows mark done;
                                                    // NEW events of other types stay hidden except site
                                                    // visits, which are checked next.
                                                    if (type2 == eventType2) {
                                                        isVisible = true;
                                                    } else if (eventWithNotes.getEvent().getType() == EventType.SITE_VISIT) {
                                                        // The assignment list comes from the session's
                                                        // stored OtpResponse; with no response the lookup
                                                        // result stays null and the button stays hidden.
                                                        OtpResponse otpResponse = AppSession.otpResponse;
                                                        Iterable<AssignmentDetails> assignmentDetails = otpResponse == null ? null : otpResponse.getAssignmentDetails();
                                                        Boolean disableVisitDone = null;
                                                        if (assignmentDetails != null) {
                                                            Iterator<AssignmentDetails> it3 = assignmentDetails.iterator();
                                                            AssignmentDetails candidate;
                                                            // Linear search for the first assignment whose
                                                            // mapping id equals the event's project id; an event
                                                            // with a null project id never matches.
                                                            while (true) {
                                                                if (!it3.hasNext()) {
                                                                    candidate = null;
                                                                    break;
                                                                }
                                                                candidate = it3.next();
                                                                long assignment_supply_entity_mapping_id = candidate.getAssignment_supply_entity_mapping_id();
                                                                Long projectId = eventWithNotes.getEvent().getProjectId();
                                                                if (projectId != null && assignment_supply_entity_mapping_id == projectId.longValue()) {
                                                                    isVisible = true;
                                                                } else {
                                                                    isVisible = false;
                                                                }
                                                                if (isVisible) {
                                                                    break;
                                                                }
                                                            }
                                                            AssignmentDetails assignmentDetails3 = candidate;
                                                            if (assignmentDetails3 != null) {
                                                                // The flag is taken from the matching assignment
                                                                // only; no match leaves it null.
                                                                disableVisitDone = assignmentDetails3.getDisable_visit_done_from_app();
                                                            } else {
                                                                disableVisitDone = null;
                                                            }
                                                        }
                                                        // Visible only when the flag is exactly
                                                        // Boolean.FALSE. For example, a flag of FALSE shows
                                                        // the button, while TRUE, null, no matching
                                                        // assignment or no session response hide it.
                                                        isVisible = !Intrinsics.areEqual(disableVisitDone, Boolean.FALSE) ? false : true;
                                                    }
                                                }
                                                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden
                                                // button takes no layout space.
                                                materialButton.setVisibility(isVisible ? 0 : 8);
                                                EventDedicatedFragment eventDedicatedFragment2 = EventDedicatedFragment.this;
                                                CpNotesBinding cpNotesBinding3 = eventDedicatedFragment2.binding;
                                                if (cpNotesBinding3 != null) {
                                                    MaterialButton materialButton2 = cpNotesBinding3.viewAllNotes;
                                                    NotesAdapter notesAdapter4 = eventDedicatedFragment2.notesAdapter;
                                                    if (notesAdapter4 != null) {
                                                        // Shown when the full note count is above the
                                                        // adapter's maxVisible. For example, maxVisible 3
                                                        // with 5 notes shows the button; 3 notes hide it.
                                                        // The count includes every note, not only the listed
                                                        // ones.
                                                        materialButton2.setVisibility(notesAdapter4.maxVisible < eventWithNotes.getNotes().size() ? 0 : 8);
                                                        CpNotesBinding cpNotesBinding4 = EventDedicatedFragment.this.binding;
                                                        if (cpNotesBinding4 != null) {
                                                            MaterialButton materialButton3 = cpNotesBinding4.cancelBtn;
                                                            Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.cancelBtn");
                                                            // Only new events from the start of today onwards can be cancelled
                                                            boolean showCancel = false;
                                                            // Site registrations are never cancellable, even
                                                            // when NEW.
                                                            if (eventWithNotes.getEvent().getStatus() == EventStatus.NEW && !eventWithNotes.getEvent().isSiteRegistration()) {
                                                                long time = eventWithNotes.getEvent().getTime().getTime();
                                                                Date now = Calendar.getInstance().getTime();
                                                                Intrinsics.checkNotNullExpressionValue(now, "calendar.time");
                                                                Intrinsics.checkNotNullParameter(now, "date");
                                                                // The reference calendar starts from the current
                                                                // time; CalendarUtils.createCalendar is given field
                                                                // and value pairs for the time of day.
                                                                Calendar calendar = CalendarUtils.createCalendar(now, 11, 0, 12, 0);
                                                                // Fields 13 and 14 are Calendar.SECOND and
                                                                // Calendar.MILLISECOND; zeroing them makes the
                                                                // boundary an exact instant, so an event at that
                                                                // time still counts.
                                                                calendar.set(13, 0);
                                                                calendar.set(14, 0);
                                                                // For example, an event yesterday evening gives a
                                                                // time below the boundary and hides cancel, while an
                                                                // event later today keeps it visible.
                                                                showCancel = time >= calendar.getTimeInMillis();
                                                            }
                                                            materialButton3.setVisibility(showCancel ? 0 : 8);
                                                            CpNotesBinding cpNotesBinding5 = EventDedicatedFragment.this.binding;
                                                            if (cpNotesBinding5 != null) {
                                                                ImageButton imageButton = cpNotesBinding5.editEvent;
                                                                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.editEvent");
                                                                // Edit is offered for NEW events that are neither
                                                                // site registrations nor missed; any other status
                                                                // hides it.
                                                                imageButton.setVisibility(eventWithNotes.getEvent().getStatus() == EventStatus.NEW && !eventWithNotes.getEvent().isSiteRegistration() && !eventWithNotes.getEvent().isMissed() ? 0 : 8);
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                throw null;
                            }
                            // Null event: the user is told the event is invalid and the screen is
                            // popped, so nothing else on it can be used.
                            CommonUtilities.Companion companion = CommonUtilities.Companion;
                            FragmentActivity requireActivity = EventDedicatedFragment.this.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            String string = EventDedicatedFragment.this.getString(R.string.invalid_event);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.invalid_event)");
                            companion.createSnackbar2(requireActivity, string, 0).show();
                            NavHostFragment.findNavController(EventDedicatedFragment.this).popBackStack();
                        }
                    });
                    CpNotesBinding cpNotesBinding4 = this.binding;
                    if (cpNotesBinding4 != null) {
                        // The call handler needs the cp details loaded into the binding by the
                        // cpDetails observer.
                        MaterialButton callButton = cpNotesBinding4.callBtn;
                        Intrinsics.checkNotNullExpressionValue(callButton, "binding.callBtn");
                        final class CallClickLambda extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object obj) {
                                Intrinsics.checkNotNullParameter((View) obj, "it");
                                FragmentActivity requireActivity = requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                CpNotesBinding cpNotesBinding = EventDedicatedFragment.this.binding;
                                if (cpNotesBinding != null) {
                                    CpDetails cpDetails = cpNotesBinding.cpDetails;
                                    // Throws if the cp details have not arrived yet, so a tap
                                    // before they load fails instead of placing a call.
                                    Intrinsics.checkNotNull(cpDetails);
                                    ChannelPartnerDialogs.showPhoneCall(requireActivity, cpDetails.getCp());
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            public CallClickLambda() {
                                super(1);
                            }
                        }
                        ViewClickUtil.setDebouncedOnClickListener(callButton, 0, new CallClickLambda(), 1);
                        CpNotesBinding cpNotesBinding5 = this.binding;
                        if (cpNotesBinding5 != null) {
                            // Cancel passes only the eventId from this screen's nav arguments to
                            // the cancel screen.
                            MaterialButton cancelButton = cpNotesBinding5.cancelBtn;
                            Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.cancelBtn");
                            final class CancelClickLambda extends Lambda implements Function1 {
                                @Override
                                public Object invoke(Object obj) {
                                    Intrinsics.checkNotNullParameter((View) obj, "it");
                                    NavController findNavController = NavHostFragment.findNavController(EventDedicatedFragment.this);
                                    String str = EventDedicatedFragment.this.navArgs$delegate.getValue().eventId;
                                    Intrinsics.checkNotNullParameter(str, "eventId");
                                    Intrinsics.checkNotNullParameter(str, "eventId");
                                    Bundle bundle = new Bundle();
                                    // The cancel destination reads the id under the key "eventId".
                                    bundle.putString("eventId", str);
                                    findNavController.navigate(R.id.action_eventDedicatedFragment_to_cancelEventFragment, bundle, null);
                                    return Unit.INSTANCE;
                                }

                                public CancelClickLambda() {
                                    super(1);
                                }
                            }
                            ViewClickUtil.setDebouncedOnClickListener(cancelButton, 0, new CancelClickLambda(), 1);
                            CpNotesBinding cpNotesBinding6 = this.binding;
                            if (cpNotesBinding6 != null) {
                                // Mark-done flow: hide the keyboard, require a note, then either
                                // go to the map for a location or mark done at once.
                                MaterialButton markDoneButton = cpNotesBinding6.markDoneBtn;
                                Intrinsics.checkNotNullExpressionValue(markDoneButton, "binding.markDoneBtn");
                                final class MarkDoneClickLambda extends Lambda implements Function1 {
                                    @Override
                                    public Object invoke(Object obj) {
                                        Intrinsics.checkNotNullParameter((View) obj, "it");
                                        CommonUtilities.Companion companion = CommonUtilities.Companion;
                                        FragmentActivity requireActivity = requireActivity();
                                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                        companion.hideSoftKeyboard(requireActivity);
                                        CpNotesBinding cpNotesBinding = EventDedicatedFragment.this.binding;
                                        if (cpNotesBinding != null) {
                                            CharSequence text = cpNotesBinding.noteTextField.getText();
                                            Intrinsics.checkNotNullExpressionValue(text, "binding.noteTextField.text");
                                            // Only an empty field is rejected; text made only of
                                            // spaces passes this check.
                                            if (text.length() == 0) {
                                                FragmentActivity requireActivity2 = requireActivity();
                                                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                                                companion.createSnackbar2(requireActivity2, "Note cannot be blank", 0).show();
                                            } else {
                                                EventDedicatedFragment eventDedicatedFragment = EventDedicatedFragment.this;
                                                EventType eventType = eventDedicatedFragment.eventType;
                                                if (eventType != null) {
                                                    // Except for site visits, a location is picked on the map first when that setting is on
                                                    if (eventType != EventType.SITE_VISIT) {
                                                        Context requireContext = eventDedicatedFragment.requireContext();
                                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                                        Intrinsics.checkNotNullParameter(requireContext, "context");
                                                        // PrefsStore is created on first use with this
                                                        // context and reused after that.
                                                        if (PrefsStore.instance == null) {
                                                            PrefsStore.instance = new PrefsStore(requireContext);
                                                        }
                                                        PrefsStore prefsStore = PrefsStore.instance;
                                                        if (prefsStore == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                                                            throw null;
                                                        }
                                                        // The location setting defaults to off, so without a
                                                        // stored value mark done skips the map.
                                                        if (prefsStore.getBoolean("show_location_app", false)) {
                                                            // AppBarViewModel.defaultVisible is read here as the
                                                            // connectivity flag; checkNotNull throws when it
                                                            // holds no value yet.
                                                            Boolean connected = AppBarViewModel.defaultVisible.getValue();
                                                            Intrinsics.checkNotNull(connected);
                                                            // Offline, the user gets a snackbar and the event is
                                                            // not marked done; the typed note stays in the
                                                            // field.
                                                            if (!connected) {
                                                                FragmentActivity requireActivity3 = requireActivity();
                                                                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                                                                companion.createSnackbar2(requireActivity3, "Please check internet connection and try again!", 0).show();
                                                                return Unit.INSTANCE;
                                                            }
                                                            // The note text is left in the field on purpose: the
                                                            // location result listener reads it back when the
                                                            // map screen returns.
                                                            NavHostFragment.findNavController(EventDedicatedFragment.this).navigate(R.id.action_eventDedicatedFragment_to_mapFragment, new Bundle(), null);
                                                            return Unit.INSTANCE;
                                                        }
                                                    }
                                                    EventDedicatedViewModel viewModel = EventDedicatedFragment.this.getViewModel();
                                                    CpNotesBinding cpNotesBinding2 = EventDedicatedFragment.this.binding;
                                                    if (cpNotesBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Direct path, used for site visits and when the
                                                    // location setting is off: the note text and the
                                                    // current event are sent with no location
                                                    // parameters.
                                                    String noteText = cpNotesBinding2.noteTextField.getText().toString();
                                                    EventWithNotes current = EventDedicatedFragment.this.getViewModel().eventWithNotes.getValue();
                                                    // The event value must be loaded, or checkNotNull
                                                    // throws.
                                                    Intrinsics.checkNotNull(current);
                                                    viewModel.markAsDone(noteText, current.getEvent(), null);
                                                    CpNotesBinding cpNotesBinding4 = EventDedicatedFragment.this.binding;
                                                    if (cpNotesBinding4 != null) {
                                                        // Cleared only after markAsDone has been called with
                                                        // the text.
                                                        cpNotesBinding4.noteTextField.setText("");
                                                        return Unit.INSTANCE;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("eventType");
                                                throw null;
                                            }
                                            return Unit.INSTANCE;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    public MarkDoneClickLambda() {
                                        super(1);
                                    }
                                }
                                ViewClickUtil.setDebouncedOnClickListener(markDoneButton, 0, new MarkDoneClickLambda(), 1);
                                // Second half of the map path: the map screen posts its choice
                                // under this key. The listener is tied to the view lifecycle
                                // owner, so results arrive only while the view is at least started
                                // and it is removed with the view.
                                getParentFragmentManager().setFragmentResultListener("locationSelectionRequestKey", getViewLifecycleOwner(), new FragmentResultListener() {
                                    @Override
                                    public final void onFragmentResult(String noName_0, Bundle bundle) {
                                        Intrinsics.checkNotNullParameter(noName_0, "$noName_0");
                                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                                        EventDedicatedFragment eventDedicatedFragment = EventDedicatedFragment.this;
                                        int i = EventDedicatedFragment.DEFAULT_FLAG;
                                        EventDedicatedViewModel viewModel = eventDedicatedFragment.getViewModel();
                                        CpNotesBinding cpNotesBinding = EventDedicatedFragment.this.binding;
                                        if (cpNotesBinding != null) {
                                            // The note text is read from the field now, which
                                            // depends on the map path leaving it uncleared.
                                            String noteText = cpNotesBinding.noteTextField.getText().toString();
                                            EventWithNotes current = EventDedicatedFragment.this.getViewModel().eventWithNotes.getValue();
                                            Intrinsics.checkNotNull(current);
                                            Event event = current.getEvent();
                                            // Bundle.getDouble returns 0.0 for a missing key, so a
                                            // result without coordinates sends "0.0" for each.
                                            String latitude = String.valueOf(bundle.getDouble("latitude"));
                                            String longitude = String.valueOf(bundle.getDouble("longitude"));
                                            // A missing address becomes an empty string rather
                                            // than null.
                                            String string = bundle.getString("address", "");
                                            Intrinsics.checkNotNullExpressionValue(string, "bundle.getString(\"address\", \"\")");
                                            // Same call as the direct path, but with the chosen
                                            // location wrapped in MarkDoneApiParams.
                                            viewModel.markAsDone(noteText, event, new MarkDoneApiParams(new Location(latitude, longitude, string)));
                                            CpNotesBinding cpNotesBinding2 = EventDedicatedFragment.this.binding;
                                            if (cpNotesBinding2 != null) {
                                                cpNotesBinding2.noteTextField.setText("");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                });
                                CpNotesBinding cpNotesBinding7 = this.binding;
                                if (cpNotesBinding7 != null) {
                                    ImageButton imageButton = cpNotesBinding7.close;
                                    Intrinsics.checkNotNullExpressionValue(imageButton, "binding.close");
                                    final class CloseClickLambda extends Lambda implements Function1 {
                                        @Override
                                        public Object invoke(Object obj) {
                                            Intrinsics.checkNotNullParameter((View) obj, "it");
                                            // Close pops this screen and hides the keyboard,
                                            // without saving any typed note.
                                            NavHostFragment.findNavController(EventDedicatedFragment.this).popBackStack();
                                            CommonUtilities.Companion companion = CommonUtilities.Companion;
                                            FragmentActivity requireActivity = requireActivity();
                                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                            companion.hideSoftKeyboard(requireActivity);
                                            return Unit.INSTANCE;
                                        }

                                        public CloseClickLambda() {
                                            super(1);
                                        }
                                    }
                                    ViewClickUtil.setDebouncedOnClickListener(imageButton, 0, new CloseClickLambda(), 1);
                                    CpNotesBinding cpNotesBinding8 = this.binding;
                                    if (cpNotesBinding8 != null) {
                                        ImageButton imageButton2 = cpNotesBinding8.editEvent;
                                        Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.editEvent");
                                        // Edit opens the create-event screen with the current
                                        // event's id so that screen can load it.
                                        final class EditClickLambda extends Lambda implements Function1 {
                                            @Override
                                            public Object invoke(Object obj) {
                                                Intrinsics.checkNotNullParameter((View) obj, "it");
                                                NavController findNavController = NavHostFragment.findNavController(EventDedicatedFragment.this);
                                                EventWithNotes current = EventDedicatedFragment.this.getViewModel().eventWithNotes.getValue();
                                                Event event;
                                                String str = null;
                                                // When no event is loaded, the id stays null and a
                                                // null eventId is passed on.
                                                if (!(current == null || (event = current.getEvent()) == null)) {
                                                    str = event.getId();
                                                }
                                                // The type sent is always FOLLOW_UP, whatever type
                                                // the loaded event has.
                                                EventType eventType = EventType.FOLLOW_UP;
                                                Intrinsics.checkNotNullParameter(eventType, "eventType");
                                                Intrinsics.checkNotNullParameter(eventType, "eventType");
                                                Bundle bundle = new Bundle();
                                                // The enum is stored as Parcelable when EventType
                                                // implements it, else as Serializable; if it is
                                                // neither, no "eventType" entry is written.
                                                if (Parcelable.class.isAssignableFrom(EventType.class)) {
                                                    bundle.putParcelable("eventType", (Parcelable) (Object) eventType);
                                                } else if (Serializable.class.isAssignableFrom(EventType.class)) {
                                                    bundle.putSerializable("eventType", eventType);
                                                }
                                                // -1 is passed as the cpId, so the create screen
                                                // gets no cp id from here.
                                                bundle.putLong("cpId", -1);
                                                bundle.putString("eventId", str);
                                                findNavController.navigate(R.id.action_eventDedicatedFragment_to_createEventFragment, bundle, null);
                                                return Unit.INSTANCE;
                                            }

                                            public EditClickLambda() {
                                                super(1);
                                            }
                                        }
                                        ViewClickUtil.setDebouncedOnClickListener(imageButton2, 0, new EditClickLambda(), 1);
                                        CpNotesBinding cpNotesBinding9 = this.binding;
                                        if (cpNotesBinding9 != null) {
                                            MaterialButton viewAllNotesButton = cpNotesBinding9.viewAllNotes;
                                            Intrinsics.checkNotNullExpressionValue(viewAllNotesButton, "binding.viewAllNotes");
                                            // Toggles between the adapter's limited and full note
                                            // list, and updates the button label and arrow icon to
                                            // match.
                                            final class ViewAllNotesClickLambda extends Lambda implements Function1 {
                                                @Override
                                                public Object invoke(Object obj) {
                                                    Intrinsics.checkNotNullParameter((View) obj, "it");
                                                    NotesAdapter notesAdapter = EventDedicatedFragment.this.notesAdapter;
                                                    if (notesAdapter != null) {
                                                        // The expanded flag is flipped before the refresh,
                                                        // so the adapter redraws with the new state.
                                                        notesAdapter.expanded = !notesAdapter.expanded;
                                                        notesAdapter.notifyDataSetChanged();
                                                        boolean expanded = notesAdapter.expanded;
                                                        CpNotesBinding cpNotesBinding = EventDedicatedFragment.this.binding;
                                                        if (cpNotesBinding != null) {
                                                            // The label names the next action: "Show less notes"
                                                            // while expanded, "View all notes" otherwise.
                                                            cpNotesBinding.viewAllNotes.setText(expanded ? "Show less notes" : "View all notes");
                                                            EventDedicatedFragment eventDedicatedFragment = EventDedicatedFragment.this;
                                                            CpNotesBinding cpNotesBinding2 = eventDedicatedFragment.binding;
                                                            if (cpNotesBinding2 != null) {
                                                                MaterialButton materialButton = cpNotesBinding2.viewAllNotes;
                                                                Context requireContext = eventDedicatedFragment.requireContext();
                                                                materialButton.setIcon(requireContext.getDrawable(expanded ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow));
                                                                return Unit.INSTANCE;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("notesAdapter");
                                                    throw null;
                                                }

                                                public ViewAllNotesClickLambda() {
                                                    super(1);
                                                }
                                            }
                                            ViewClickUtil.setDebouncedOnClickListener(viewAllNotesButton, 0, new ViewAllNotesClickLambda(), 1);
                                            CpNotesBinding cpNotesBinding10 = this.binding;
                                            if (cpNotesBinding10 != null) {
                                                // The root view of the freshly inflated binding is
                                                // what the fragment shows.
                                                return cpNotesBinding10.getRoot();
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These trailing throws pair with the nested binding checks above, innermost first; each
        // runs only when its matching check found the binding null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
