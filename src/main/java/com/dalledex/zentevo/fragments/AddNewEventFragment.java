package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.PartialViewBinding;
import app.zentevo.screens.AddNewEventArgs;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.EventType;

/**
 * Picks the type of a new event (face to face, follow-up or visit proposed) and opens the event
 * form for it, passing on the channel partner id it was opened with (-1 for none).
 */
public final class AddNewEventFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PartialViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_event, container, false);
        long cpId = AddNewEventArgs.fromBundle(requireArguments()).cpId;
        binding.firstButton.setOnClickListener(v -> openForm(EventType.F2F, cpId));
        binding.secondButton.setOnClickListener(v -> openForm(EventType.FOLLOW_UP, cpId));
        binding.thirdButton.setOnClickListener(v -> openForm(EventType.SITE_VISIT, cpId));
        binding.imageView.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        return binding.getRoot();
    }

    /**
     * The picker leaves the back stack, so leaving the form returns to the screen that opened it.
     */
    public final void openForm(EventType eventType, long cpId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("eventType", eventType);
        bundle.putLong("cpId", cpId);
        bundle.putString("eventId", null);
        NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.addNewEvent, true).build();
        NavHostFragment.findNavController(this).navigate(R.id.createEventFragment, bundle, navOptions);
    }
}
