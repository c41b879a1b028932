package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Resource;

import java.util.ArrayList;
import java.util.List;

import app.calllog.ReasonListAdapter;
import app.common.AppSession;
import app.databinding.AddressFormBinding;
import app.viewmodel.CpProjectListViewModel;
import app.viewmodel.MarkNotInterestedRunner;
import app.zentevo.screens.CpNotInterestedFragmentArgs;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Moves the CP-project mappings in the "cpProjectIds" argument to Not Interested, with the reasons
 * picked from the metadata (grouped by category) and a comment.
 */
public final class CpNotInterestedFragment extends Fragment {
    public AddressFormBinding binding;
    public CpProjectListViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long[] ids = CpNotInterestedFragmentArgs.fromBundle(requireArguments()).cpProjectIds;
        List<Long> cpProjectIds = new ArrayList<>();
        for (long id : ids) {
            cpProjectIds.add(id);
        }
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new CpProjectListViewModel(requireContext().getApplicationContext(), cpProjectIds);
            }
        }).get(CpProjectListViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cp_not_interested, container, false);

        // The picked reason ids are kept in cpNames; none picked leaves it null, and Submit stays
        // disabled until a reason is picked.
        binding.expandableList.setAdapter(new ReasonListAdapter(
                AppSession.metadata.getLead().getChannelPartnerNotInterestedReasons(), selected -> {
            viewModel.cpNames.setValue(selected.isEmpty() ? null : new ArrayList<>(selected));
            return Unit.INSTANCE;
        }));
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.searchText.setValue(s.toString());
            }
        });
        binding.saveButton.setOnClickListener(v -> {
            MutableLiveData<Resource<?>> result = new MutableLiveData<>(Resource.Companion.loading(null));
            result.observe(getViewLifecycleOwner(), new CpNotInterestedObserver(this));
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new MarkNotInterestedRunner(result, viewModel).run(continuation));
        });
        viewModel.cpNames.observe(getViewLifecycleOwner(), picked -> binding.saveButton.setEnabled(picked != null));
        binding.closeImage.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
