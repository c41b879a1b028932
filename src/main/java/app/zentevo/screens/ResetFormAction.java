/*
 * Click callback that returns the event form to its starting state, resetting the reminder chips,
 * the partner and project fields with their ids, the date, the reminder offset and the search
 * query through the fragment's binding and view model.
 */
package app.zentevo.screens;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.fragments.EventFormFragment;

import app.databinding.ReminderFormBaseBinding;
import app.viewmodel.AddEventViewModel;
import app.viewmodel.EventConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetFormAction extends Lambda implements Function1 {

    public final EventFormFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        EventFormFragment eventFormFragment = fragment;
        // The binding must already be set; otherwise this throws an uninitialized-property
        // exception before any field is changed.
        ReminderFormBaseBinding reminderFormBaseBinding = eventFormFragment.binding;
        if (reminderFormBaseBinding != null) {
            reminderFormBaseBinding.reminderChipGroup.check(R.id.option_1);
            AddEventViewModel eventViewModel = eventFormFragment.getEventViewModel();
            // Each id is cleared together with its text field, so no id is left behind empty text.
            eventViewModel.channelPartnerId = null;
            eventViewModel.projectField.setText("");
            eventViewModel.projectId = null;
            eventViewModel.channelPartnerField.setText("");
            eventViewModel.eventDate.setValue(null);
            MutableLiveData reminderOffset = eventViewModel.reminderOffset;
            EventConfig config = eventViewModel.eventConfig.getValue();
            Intrinsics.checkNotNull(config);
            // Uses the first reminder option, so eventConfig must already hold a config with at
            // least one option: a null config fails checkNotNull and an empty list throws
            // IndexOutOfBoundsException.
            reminderOffset.setValue(config.reminderOptions.get(0).value);
            eventViewModel.searchQuery.setValue("");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }

    public ResetFormAction(EventFormFragment eventFormFragment) {
        super(1);
        this.fragment = eventFormFragment;
    }
}
