/*
 * Holds the state of the add-event form and checks it before saving. The chosen event type drives
 * the rest: it maps to an EventConfig, and each new config resets the reminder offset to that
 * config's first option, which selectReminder can later override. The chosen date maps to a
 * display state for the date field. The channel partner and project ids are plain fields set by
 * the screen and read only by validateInputs, which publishes a map of field errors.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.database.AppDatabase;
import com.dalledex.zentevo.dbEntities.EventType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.repository.CpRepository;
import app.repository.ProjectRepository;
import app.repository.EventRepository;
import app.repository.NoteRepository;
import app.ui.CountryFormState;

public final class AddEventViewModel extends ViewModel {
    public final EventRepository eventStore;
    public final NoteRepository preferencesStore;
    public final CpRepository cpRepository;
    public final ProjectRepository projectRepository;
    public final SimpleDateFormat dateFormat;
    public final MutableLiveData<EventType> eventType;
    public final LiveData<EventConfig> eventConfig;
    public final MutableLiveData<HashMap<String, String>> errors;
    public final CountryFormState channelPartnerField;
    public final CountryFormState projectField;
    public final MutableLiveData<Date> eventDate;
    public final LiveData<CountryFormState> dateField;
    public final MediatorLiveData<Long> reminderOffset;
    public final MutableLiveData<String> searchQuery;
    public Long channelPartnerId;
    public Long projectId;
    public boolean hasChanged;

    public AddEventViewModel(Context context, EventType initEventType) {
        super();
        this.eventStore = EventRepository.Companion.getInstance(context.getApplicationContext());
        this.preferencesStore = NoteRepository.Companion.getInstance(context.getApplicationContext());
        CpRepository.Companion companion = CpRepository.Companion;
        AppDatabase instance = AppDatabase.instance;
        this.cpRepository = companion.getInstance(instance.cpProjectDao());
        ProjectRepository.Companion companion2 = ProjectRepository.Companion;
        this.projectRepository = companion2.getInstance(context.getApplicationContext());
        // Formats with a 12-hour clock and an am/pm marker in the device locale, so in English a
        // date comes out like "Mon, Jan 05 - 03:30PM".
        this.dateFormat = new SimpleDateFormat("EE, MMM dd - hh:mmaa", Locale.getDefault());
        this.eventType = new MutableLiveData<>(initEventType);
        // Each new event type builds a fresh config through EventTypeConfigs, and a null type
        // would fail in its switch.
        this.eventConfig = Transformations.map(this.eventType, (kotlin.jvm.functions.Function1) EventTypeMapper.INSTANCE::apply);
        this.errors = new MutableLiveData<>();
        this.channelPartnerField = new CountryFormState(null, null, false, Integer.valueOf(R.drawable.ic_search), null, null, false, null, true, null, 755);
        this.projectField = new CountryFormState(null, null, false, Integer.valueOf(R.drawable.ic_search), null, null, false, null, false, null, 1011);
        // Starts as no date, so the date field has its state, and a place for its message, at once.
        this.eventDate = new MutableLiveData<>(null);
        // Each new date, including null, yields a new form state whose text is the formatted date
        // or an empty string, with any error cleared.
        this.dateField = Transformations.map(this.eventDate, (kotlin.jvm.functions.Function1) new androidx.arch.core.util.Function() {
            @Override
            public final Object apply(Object obj) {
                Date date = (Date) obj;
                String format = date != null ? AddEventViewModel.this.dateFormat.format(Long.valueOf(date.getTime())) : "";
                CountryFormState countryFormState = new CountryFormState(format, null, false, Integer.valueOf(R.drawable.ic_down_arrow), null, null, false, null, false, null, 1010);
                countryFormState.clearError();
                return countryFormState;
            }
        }::apply);
        // As a MediatorLiveData it only watches eventConfig while it has an active observer, so it
        // holds no value until the screen observes it.
        this.reminderOffset = new MediatorLiveData<>();
        this.searchQuery = new MutableLiveData<>("");
        // Whenever the event type changes, default the reminder to its first option
        this.reminderOffset.addSource(this.eventConfig, new Observer<EventConfig>() {
            @Override
            public void onChanged(EventConfig config) {
                // This replaces any offset set earlier through selectReminder. Every config
                // built in EventTypeConfigs has three options, so index 0 exists.
                AddEventViewModel.this.reminderOffset.setValue(config.reminderOptions.get(0).value);
            }
        });
    }

    /**
     * Takes the offset in milliseconds, like the option values in EventTypeConfigs. The value
     * lasts only until the event type changes again.
     */
    public final void selectReminder(long j) {
        this.reminderOffset.setValue(Long.valueOf(j));
    }

    /**
     * Builds a fresh error map on every call and posts it even when empty, so observers can clear
     * errors shown earlier. A project is required only for a site visit: a site visit with no
     * partner, date or project gives three entries and returns false, while a follow-up with all
     * three missing gives two.
     */
    public final boolean validateInputs() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (this.channelPartnerId == null) {
            hashMap.put("channelPartner", "Please select a channel partner");
        }
        if (this.eventDate.getValue() == null) {
            hashMap.put("time", "Please select a date and time for event");
        }
        if (EventType.SITE_VISIT == this.eventType.getValue() && this.projectId == null) {
            hashMap.put("project", "Please select a project");
        }
        // setValue must run on the main thread, so validateInputs and selectReminder must be
        // called from there.
        this.errors.setValue(hashMap);
        return hashMap.entrySet().size() == 0;
    }
}
