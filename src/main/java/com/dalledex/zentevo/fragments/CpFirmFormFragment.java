package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.model.Locality;
import com.dalledex.zentevo.model.MetadataResponse;
import com.dalledex.zentevo.model.Option;
import com.dalledex.zentevo.model.Resource;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.AppSession;
import app.databinding.FirmDetailsBinding;
import app.ui.OfficeLocalityState;
import app.viewmodel.CpFirmFormViewModel;
import app.viewmodel.CpFirmSubmitJobKt;
import app.viewmodel.CpFirmSubmitWithPartnerJobKt;
import app.viewmodel.CpFirmViewModelFactory;
import app.viewmodel.SubmitCpFirmCoroutine;
import app.zentevo.screens.CpFirmFormFragmentArgs;
import app.zentevo.screens.MultiSelectBottomSheet;
import app.zentevo.screens.SingleSelectFragment;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Creates a channel partner firm (firmId -1; for the given CP when one is passed) or edits one:
 * name, office location with its locality, operational localities, organization type, GSTIN and
 * RERA id. The saved firm goes back as "firmCreationRequest". The binding's fields show:
 * cityField the firm name, emailField the office locality, budgetField the organization type,
 * phoneField the GSTIN and notesField the first RERA id; titleText is the save action.
 */
public final class CpFirmFormFragment extends Fragment {
    public static int DEFAULT_INDEX;
    private static final String LOCALITY_KEY = "firmLocalityKey";

    public FirmDetailsBinding binding;
    private CpFirmFormViewModel viewModel;

    public static CpFirmFormFragmentArgs getFormArgs(CpFirmFormFragment fragment) {
        return CpFirmFormFragmentArgs.fromBundle(fragment.requireArguments());
    }

    public CpFirmFormViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CpFirmFormFragmentArgs args = getFormArgs(this);
        viewModel = new ViewModelProvider(this, new CpFirmViewModelFactory(requireActivity().getApplication(), args.firmId, args.cp)).get(CpFirmFormViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cp_firm_form, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.iconView.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        viewModel.cpFirm.observe(getViewLifecycleOwner(), this::showFirm);
        viewModel.localities.observe(getViewLifecycleOwner(), this::showLocalities);

        OfficeLocalityPickLambda pickOffice = new OfficeLocalityPickLambda(this, viewModel.officeLocations.getValue().get(0));
        binding.emailField.inputEditText.setOnClickListener(pickOffice::invoke);
        getParentFragmentManager().setFragmentResultListener("officeLocalityKey", getViewLifecycleOwner(), (key, result) -> {
            Locality locality = result.getParcelable("locality");
            OfficeLocalityState office = viewModel.officeLocalityState;
            office.placeId = locality.getPlaceId();
            office.description = locality.getName();
            office.countryState.setText(locality.getName());
        });

        binding.chipView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("requestKey", LOCALITY_KEY);
            NavHostFragment.findNavController(this).navigate(R.id.action_cpFirmFormFragment_to_localitySearchFragment, bundle);
        });
        getParentFragmentManager().setFragmentResultListener(LOCALITY_KEY, getViewLifecycleOwner(), (key, result) -> {
            List<Locality> localities = new ArrayList<>(viewModel.localities.getValue());
            Locality locality = result.getParcelable("locality");
            if (!localities.contains(locality)) {
                localities.add(locality);
            }
            new CpFirmFormLocalitiesLambda(this).invoke(localities);
        });

        binding.budgetField.inputEditText.setOnClickListener(v -> {
            List<Option<Integer>> options = new ArrayList<>();
            for (MetadataResponse.User.ChannelPartnerFirmMetadata.OrganizationType type : Objects.requireNonNull(AppSession.metadata).getUser().getChannelPartnerFirmMetadata().getOrganizationTypes()) {
                options.add(new Option<>(type.getId(), type.getLabel(), Objects.equals(viewModel.selectedOrganizationTypeId.getValue(), type.getId())));
            }
            SingleSelectFragment.Companion.newInstance("Select organization type", options, new CpFirmFormSelectionListener(this))
                    .show(requireActivity().getSupportFragmentManager(), "organization-type-select");
        });

        // The nature-of-business field picks any of the metadata's types; its text shows the picked labels.
        binding.nameField.inputEditText.setOnClickListener(v -> {
            List<Option<Integer>> options = new ArrayList<>();
            for (MetadataResponse.User.ChannelPartnerFirmMetadata.NatureOfBusinessType type : Objects.requireNonNull(AppSession.metadata).getUser().getChannelPartnerFirmMetadata().getNatureOfBusinessTypes()) {
                options.add(new Option<>(type.getId(), type.getLabel(), viewModel.selectedNatureIds.getValue().contains(type.getId())));
            }
            new MultiSelectBottomSheet<Integer>("Select nature of business", options, ids -> {
                viewModel.selectedNatureIds.setValue(new ArrayList<>(ids));
                return Unit.INSTANCE;
            }).show(requireActivity().getSupportFragmentManager(), "nature-of-business-select");
        });

        binding.titleText.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void showFirm(CpFirm firm) {
        if (firm == null) {
            return;
        }
        viewModel.firmNameField.setText(firm.getName());
        viewModel.natureOfBusinessField.setText(firm.getGstin());
        if (!firm.getReraIds().isEmpty()) {
            viewModel.natureOfBusinessFields.getValue().get(0).setText(firm.getReraIds().get(0));
        }
        if (!firm.getOfficeLocations().isEmpty()) {
            OfficeLocalityState office = viewModel.officeLocations.getValue().get(0);
            Locality locality = firm.getOfficeLocations().get(0).getLocality();
            office.text = firm.getOfficeLocations().get(0).getFullAddress();
            office.placeId = locality.getPlaceId();
            office.description = office.text;
            office.countryState.setText(locality.getName());
            office.notifyChange();
        }
        viewModel.localities.setValue(new ArrayList<>(firm.getOperationalLocalities()));
        viewModel.selectedNatureIds.setValue(firm.getBusinessTypeIds());
        viewModel.selectedOrganizationTypeId.setValue(firm.getOrgTypeId());
    }

    private void showLocalities(List<Locality> localities) {
        binding.chipGroup.removeAllViews();
        for (Locality locality : localities) {
            Chip chip = new Chip(requireContext());
            chip.setText(locality.getName());
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(new CpFirmLocalityRemoveClickListener(this, locality));
            binding.chipGroup.addView(chip);
        }
        binding.chipGroup.addView(binding.chipView);
    }

    private void save() {
        viewModel.firmNameField.setText(viewModel.firmNameField.text);
        if (viewModel.firmNameField.errorText != null) {
            return;
        }
        MutableLiveData<Resource<CpFirm>> result = new MutableLiveData<>(Resource.Companion.loading(null));
        result.observe(getViewLifecycleOwner(), new CpFirmSaveObserver(binding.titleText, this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            if (viewModel.cpFirmId != -1L) {
                return new SubmitCpFirmCoroutine(result, viewModel).invoke(continuation);
            }
            if (viewModel.channelPartner != null) {
                return CpFirmSubmitWithPartnerJobKt.cpFirmSubmitWithPartnerJob(result, viewModel, continuation);
            }
            return CpFirmSubmitJobKt.cpFirmSubmitJob(result, viewModel, continuation);
        });
    }
}
