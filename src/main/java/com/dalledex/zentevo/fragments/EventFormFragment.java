package com.dalledex.zentevo.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ReminderFormBaseBinding;
import app.ui.CountryFormState;
import app.viewmodel.AddEventViewModel;
import app.viewmodel.AddEventViewModelFactory;
import app.viewmodel.EventFormInitJob;
import app.viewmodel.EventFormSubmitJobKt;
import app.zentevo.screens.CpSearchClickHandler;
import app.zentevo.screens.CpSelectionResultListener;
import app.zentevo.screens.EventDatePickerClickHandler;
import app.zentevo.screens.EventDateSetListener;
import app.zentevo.screens.EventFormFragmentArgs;
import app.zentevo.screens.EventFormResourceObserver;
import app.zentevo.screens.EventTimeSetListener;
import app.zentevo.screens.IconTintObserver;
import app.zentevo.screens.ProjectSelectClickHandler;
import app.zentevo.screens.ResetFormAction;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.Note;
import com.dalledex.zentevo.model.Resource;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Form that creates an event for a channel partner, or reschedules the event named by the eventId
 * argument. The partner comes from the cpId argument or from the CP search screen.
 */
public final class EventFormFragment extends Fragment {
    public ReminderFormBaseBinding binding;
    public DatePickerDialog datePickerDialog;
    public AddEventViewModel eventViewModel;

    public final EventFormFragmentArgs getNavArgs() {
        return EventFormFragmentArgs.fromBundle(requireArguments());
    }

    /**
     * Scoped to this fragment and built with the type from the arguments on first use.
     */
    public final AddEventViewModel getEventViewModel() {
        if (this.eventViewModel == null) {
            this.eventViewModel = new ViewModelProvider(this, new AddEventViewModelFactory(requireContext(), getNavArgs().eventType)).get(AddEventViewModel.class);
        }
        return this.eventViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventFormFragmentArgs args = getNavArgs();
        AddEventViewModel viewModel = getEventViewModel();
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_form, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setViewModel(viewModel);
        viewModel.eventConfig.observe(getViewLifecycleOwner(), new IconTintObserver(this));
        // The offset follows the type's first option only while it is observed.
        viewModel.reminderOffset.observe(getViewLifecycleOwner(), offset -> { });
        // The messages of a failed Submit go on their fields; a field found valid loses its message.
        viewModel.errors.observe(getViewLifecycleOwner(), errors -> {
            showError(viewModel.channelPartnerField, errors.get("channelPartner"));
            showError(viewModel.projectField, errors.get("project"));
            showError(viewModel.dateField.getValue(), errors.get("time"));
        });

        // The date dialog leads to the time dialog; together they set the event's date and time.
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(requireContext(), new EventTimeSetListener(calendar, this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        this.datePickerDialog = new DatePickerDialog(requireContext(), new EventDateSetListener(calendar, timePickerDialog), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        this.datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        this.binding.thirdCustomField.inputEditText.setOnClickListener(v -> new EventDatePickerClickHandler(this).invoke(v));
        // The project sheet lists the chosen partner's projects; a site visit needs one.
        this.binding.firstCustomField.inputEditText.setOnClickListener(v -> new ProjectSelectClickHandler(this).invoke(v));
        this.binding.titleView.setOnClickListener(v -> new ResetFormAction(this).invoke(v));

        if (args.eventId != null) {
            // Rescheduling: the form starts from the stored event, and its partner stays fixed.
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EventFormInitJob(viewModel, args.eventId).invoke(continuation));
        } else if (args.cpId != -1L) {
            // A partner passed in is shown by name and kept as the event's partner.
            viewModel.channelPartnerId = args.cpId;
            viewModel.cpRepository.observeCpDetails(args.cpId).observe(getViewLifecycleOwner(), cpDetails -> {
                if (cpDetails != null) {
                    ChannelPartner cp = cpDetails.getCp();
                    viewModel.channelPartnerField.setText(cp.getName() != null ? cp.getName() : "Unnamed - " + cp.getPrimaryPhone());
                }
            });
        } else {
            getParentFragmentManager().setFragmentResultListener("cpSearchRequestKey", getViewLifecycleOwner(), new CpSelectionResultListener(this));
            this.binding.secondCustomField.inputEditText.setOnClickListener(v -> new CpSearchClickHandler(this).invoke(v));
        }

        MutableLiveData<Resource<?>> result = new MutableLiveData<>();
        result.observe(getViewLifecycleOwner(), new EventFormResourceObserver(this));
        this.binding.submitButton.setOnClickListener(v -> {
            if (!viewModel.validateInputs()) {
                return;
            }
            Event event = buildEvent(args.eventId);
            Note note = buildNote(event);
            result.setValue(Resource.Companion.loading(null));
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EventFormSubmitJobKt.eventFormSubmitJob(args.eventId, viewModel, result, event, note, continuation));
        });
        return this.binding.getRoot();
    }

    /**
     * Shows the message on the field, or none when it is null.
     */
    private static void showError(CountryFormState field, String message) {
        field.errorText = message;
        field.notifyChange();
    }

    /**
     * A NEW event from the form's values; a reschedule keeps the event's id.
     */
    public final Event buildEvent(String eventId) {
        AddEventViewModel viewModel = getEventViewModel();
        Date now = Calendar.getInstance().getTime();
        Long remindBefore = viewModel.reminderOffset.getValue();
        return new Event(eventId != null ? eventId : UUID.randomUUID().toString(), viewModel.channelPartnerId, viewModel.projectId, viewModel.eventDate.getValue(), remindBefore != null ? remindBefore : 0L, viewModel.eventType.getValue(), EventStatus.NEW, null, null, now, now, null, false, null);
    }

    /**
     * The text typed under the form goes with a new event as its note; a blank text sends none.
     */
    public final Note buildNote(Event event) {
        String text = getEventViewModel().searchQuery.getValue();
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        return new Note(UUID.randomUUID().toString(), text.trim(), "text", 0, event.getCpId(), event.getId(), null, event.getDeviceCreatedAt());
    }
}
