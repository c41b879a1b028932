package com.dalledex.zentevo.fragments;

import android.app.Application;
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
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.Phone;
import com.dalledex.zentevo.model.CpResponse;
import com.dalledex.zentevo.model.CreateCpPayload;
import com.dalledex.zentevo.model.EditCpPayload;
import com.dalledex.zentevo.model.Locality;
import com.dalledex.zentevo.model.MetadataResponse;
import com.dalledex.zentevo.model.Resource;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.AppSession;
import app.databinding.PersonalDetailsBinding;
import app.databinding.TwoTextFieldsBinding;
import app.state.CountryPickerState;
import app.ui.CountryFormState;
import app.viewmodel.ChannelPartnerSubmitJob;
import app.viewmodel.ChannelPartnerViewModel;
import app.viewmodel.LongIdViewModelFactory;
import app.viewmodel.SubmitCpCoroutineKt;
import app.zentevo.screens.CpFormFragmentArgs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Creates a channel partner (cpId -1) or edits one: name, phones with their country, e-mail,
 * operational localities and firm. The saved partner goes back as "cpCreationRequest".
 * The binding's three text fields show the view model's nameField (required), emailField and
 * firmField (picked on the firm search screen).
 */
public final class CpFormFragment extends Fragment {
    /** The phone rows: the primary phone and at most two alternates, as ChannelPartner holds. */
    private static final int MAX_PHONES = 3;
    private static final String LOCALITY_KEY = "localityKey";

    public PersonalDetailsBinding binding;
    public final Lazy<CpFormFragmentArgs> navArgs = LazyKt.lazy(() -> CpFormFragmentArgs.fromBundle(requireArguments()));
    private ChannelPartnerViewModel formViewModel;
    /** The picked firm's id; -1 until one is picked or loaded. */
    private long firmId = -1L;
    private boolean detailsShown;

    public ChannelPartnerViewModel getFormViewModel() {
        return formViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Application application = requireActivity().getApplication();
        formViewModel = new ViewModelProvider(this, new LongIdViewModelFactory(application, navArgs.getValue().cpId)).get(ChannelPartnerViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cp_form, container, false);
        binding.setViewModel(formViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        formViewModel.getPhoneFields().observe(getViewLifecycleOwner(), this::showPhoneRows);
        formViewModel.localities.observe(getViewLifecycleOwner(), this::showLocalities);
        formViewModel.getCpDetails().observe(getViewLifecycleOwner(), details -> {
            // The stored partner fills the form once; later changes would overwrite what is typed.
            if (details == null || detailsShown) {
                return;
            }
            detailsShown = true;
            showPartner(details.getCp(), details.getFirm() != null ? details.getFirm().getName() : null);
        });

        binding.addAlternatePhoneText.setOnClickListener(v -> {
            List<CountryPickerState> rows = new ArrayList<>(formViewModel.getPhoneFields().getValue());
            if (rows.size() < MAX_PHONES) {
                rows.add(formViewModel.createPhoneRow(false));
                formViewModel.getPhoneFields().setValue(rows);
            }
        });
        binding.addLocalityChip.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("requestKey", LOCALITY_KEY);
            NavHostFragment.findNavController(this).navigate(R.id.localitySearchFragment, bundle);
        });
        getParentFragmentManager().setFragmentResultListener(LOCALITY_KEY, getViewLifecycleOwner(), (key, result) -> {
            List<Locality> localities = new ArrayList<>(formViewModel.localities.getValue());
            Locality locality = result.getParcelable("locality");
            if (!localities.contains(locality)) {
                localities.add(locality);
            }
            formViewModel.localities.setValue(localities);
        });
        binding.firmField.inputEditText.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_cpFormFragment_to_cpFirmSearchFragment));
        getParentFragmentManager().setFragmentResultListener("firmSelectionRequest", getViewLifecycleOwner(), (key, result) -> {
            firmId = result.getLong("cpFirmId");
            formViewModel.firmField.setText(result.getString("cpFirmName"));
        });
        binding.saveButton.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void showPhoneRows(List<CountryPickerState> rows) {
        binding.firmLayout.removeAllViews();
        for (CountryPickerState row : rows) {
            TwoTextFieldsBinding rowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.phone_input, binding.firmLayout, true);
            rowBinding.setViewModel(row);
            rowBinding.setLifecycleOwner(getViewLifecycleOwner());
            CountrySelectClickLambda pickCountry = new CountrySelectClickLambda(this, row);
            rowBinding.firstField.inputEditText.setOnClickListener(pickCountry::invoke);
        }
        binding.addAlternatePhoneText.setVisibility(rows.size() < MAX_PHONES ? View.VISIBLE : View.GONE);
    }

    private void showLocalities(List<Locality> localities) {
        binding.localitiesChipGroup.removeAllViews();
        for (Locality locality : localities) {
            Chip chip = new Chip(requireContext());
            chip.setText(locality.getName());
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(new CpFormLocalityRemoveClickListener(this, locality));
            binding.localitiesChipGroup.addView(chip);
        }
        binding.localitiesChipGroup.addView(binding.addLocalityChip);
    }

    private void showPartner(ChannelPartner cp, String firmName) {
        formViewModel.nameField.setText(cp.getName());
        formViewModel.emailField.setText(cp.getEmail());
        firmId = cp.getFirmId();
        formViewModel.firmField.setText(firmName);
        List<CountryPickerState> rows = new ArrayList<>();
        String[] numbers = {cp.getPrimaryPhone(), cp.getAlternatePhone1(), cp.getAlternatePhone2()};
        Integer[] countryIds = {cp.getPrimaryPhoneCountryId(), cp.getAlternatePhone1countryId(), cp.getAlternatePhone2countryId()};
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] == null) {
                continue;
            }
            CountryPickerState row = formViewModel.createPhoneRow(i == 0);
            MetadataResponse.Meta.OperationalCountry country = countryById(countryIds[i]);
            if (country != null) {
                row.formState.setCountryCode(country.getCountryCode());
            }
            row.secondField.setText(numbers[i]);
            rows.add(row);
        }
        formViewModel.getPhoneFields().setValue(rows);
        formViewModel.localities.setValue(new ArrayList<>(cp.getOperationalLocalities()));
    }

    private static MetadataResponse.Meta.OperationalCountry countryById(Integer id) {
        for (MetadataResponse.Meta.OperationalCountry country : Objects.requireNonNull(AppSession.metadata).getMeta().getOperationalCountries()) {
            if (id != null && country.getId() == id) {
                return country;
            }
        }
        return null;
    }

    private static int countryIdOf(String code) {
        for (MetadataResponse.Meta.OperationalCountry country : Objects.requireNonNull(AppSession.metadata).getMeta().getOperationalCountries()) {
            if (country.getCountryCode().equals(code)) {
                return country.getId();
            }
        }
        throw new IllegalStateException("No operational country " + code);
    }

    /** Re-checks every field with its own rule; true when none shows an error. */
    private static boolean check(CountryFormState field) {
        field.setText(field.text);
        return field.errorText == null;
    }

    private void save() {
        boolean valid = check(formViewModel.nameField) & check(formViewModel.emailField) & check(formViewModel.firmField);
        List<Phone> phones = new ArrayList<>();
        for (CountryPickerState row : formViewModel.getPhoneFields().getValue()) {
            valid &= check(row.secondField);
            String number = row.secondField.text;
            if (number != null && !number.isEmpty()) {
                phones.add(new Phone(number, countryIdOf(row.formState.countryCode), null));
            }
        }
        if (!valid) {
            return;
        }
        List<String> placeIds = new ArrayList<>();
        for (Locality locality : formViewModel.localities.getValue()) {
            placeIds.add(locality.getPlaceId());
        }
        String email = formViewModel.emailField.text;
        if (email != null && email.isEmpty()) {
            email = null;
        }
        String name = formViewModel.nameField.text;
        MutableLiveData<Resource<CpResponse>> result = new MutableLiveData<>(Resource.Companion.loading(null));
        result.observe(getViewLifecycleOwner(), new CpFormSaveObserver(this));
        if (navArgs.getValue().cpId == -1L) {
            ChannelPartnerSubmitJob job = new ChannelPartnerSubmitJob(formViewModel, new CreateCpPayload(name, email, phones, placeIds, firmId), result);
            BuildersKt.launch(ViewModelKt.getViewModelScope(formViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> job.invoke(continuation));
        } else {
            EditCpPayload payload = new EditCpPayload(name, email, phones, placeIds, firmId);
            BuildersKt.launch(ViewModelKt.getViewModelScope(formViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> SubmitCpCoroutineKt.submitCp(formViewModel, payload, result, continuation));
        }
    }
}
