package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Locality;
import com.dalledex.zentevo.model.Prediction;
import com.dalledex.zentevo.model.Resource;

import java.util.ArrayList;
import java.util.List;

import app.calllog.SearchResultAdapter;
import app.databinding.LocalitySearchBindingImpl;
import app.viewmodel.FetchPlacesSuggestionsCoroutine;
import app.viewmodel.PredictionViewModel;
import app.viewmodel.SearchResultItem;
import app.zentevo.screens.LocalitySearchFragmentArgs;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Places autocomplete for a locality: each edit asks for the matching regions, and the picked one
 * goes back under the "requestKey" argument as a Locality ("locality": description and place id).
 */
public final class LocalitySearchFragment extends Fragment {
    public LocalitySearchBindingImpl binding;
    private PredictionViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String requestKey = LocalitySearchFragmentArgs.fromBundle(requireArguments()).requestKey;
        viewModel = new ViewModelProvider(this).get(PredictionViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_locality, container, false);
        SearchResultAdapter adapter = new SearchResultAdapter(item -> {
            Bundle result = new Bundle();
            result.putParcelable("locality", new Locality(item.title, item.id));
            getParentFragmentManager().setFragmentResult(requestKey, result);
            NavHostFragment.findNavController(this).navigateUp();
            return Unit.INSTANCE;
        });
        binding.recycler.setAdapter(adapter);
        viewModel.placesSuggestions.observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Resource.Status.ERROR) {
                Toast.makeText(requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            List<SearchResultItem> items = new ArrayList<>();
            for (Prediction prediction : resource.getData()) {
                items.add(new SearchResultItem(prediction.getPlaceId(), prediction.getDescription()));
            }
            adapter.submitList(items);
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FetchPlacesSuggestionsCoroutine fetch = new FetchPlacesSuggestionsCoroutine(viewModel, s.toString());
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> fetch.invoke(continuation));
            }
        });
        binding.close.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        return binding.getRoot();
    }
}
