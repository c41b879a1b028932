package com.dalledex.zentevo.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import app.common.AppSession;
import app.common.CommonUtilities;
import app.common.RemoteConfigSetup;
import app.common.ViewClickUtil;
import app.databinding.LoginBase;
import app.viewmodel.LoginSharedViewModel;
import app.zentevo.screens.LoginFragmentArgs;
import app.zentevo.screens.ShowDrawableConfigurator;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.MetadataResponse;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

/**
 * The phone step of sign-in: the tenant found from the company code, an operational country and
 * a phone number; "get OTP" sends the OTP, and LoginStateObserver opens the OTP screen once it is
 * sent.
 */
public final class LoginFragment extends Fragment {
    public final Lazy loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginSharedViewModel.class),
            new CompanyCodeFragment.ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new CompanyCodeFragment.ViewModelFactorySupplier(this));

    public Drawable nextIconDrawable;

    public final LoginSharedViewModel getLoginViewModel() {
        return (LoginSharedViewModel) loginViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LoginBase binding = (LoginBase) DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        LoginFragmentArgs args = LoginFragmentArgs.fromBundle(requireArguments());
        binding.ccNameText.setText(args.tenantName);

        // The operational countries of the tenant's metadata; the first is selected at the start.
        List<MetadataResponse.Meta.OperationalCountry> countries = new ArrayList<>();
        if (AppSession.metadata != null) {
            countries.addAll(AppSession.metadata.getMeta().getOperationalCountries());
        }
        List<String> labels = new ArrayList<>();
        for (MetadataResponse.Meta.OperationalCountry country : countries) {
            labels.add(country.getCountryCode() + " - " + country.getName());
        }
        Ref.IntRef countryId = new Ref.IntRef();
        countryId.element = countries.isEmpty() ? 0 : countries.get(0).getId();
        binding.countryCodeSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels));
        binding.countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                countryId.element = countries.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Drawable drawable = requireContext().getDrawable(R.drawable.ic_arrow_forward_24px);
        Intrinsics.checkNotNull(drawable);
        int size = getResources().getDimensionPixelSize(R.dimen._24dp);
        drawable.setBounds(0, 0, size, size);
        this.nextIconDrawable = drawable;
        ProgressButtonHolderKt.bindProgressButton(this, binding.triggerOtpButton);
        DrawableButtonExtensionsKt.showDrawable(binding.triggerOtpButton, drawable, ShowDrawableConfigurator.showDrawableConfig);

        // The edit button goes back to the company code.
        binding.editButton.setOnClickListener(view -> NavHostFragment.findNavController(this).navigateUp());

        ViewClickUtil.setDebouncedOnClickListener$default(binding.triggerOtpButton, 0, view -> {
            String phone = binding.loginEditText.getText().toString().trim();
            if (phone.isEmpty()) {
                binding.errorText.setText("Please enter a valid phone number");
                binding.errorText.setVisibility(View.VISIBLE);
            } else {
                binding.errorText.setVisibility(View.GONE);
                getLoginViewModel().loginTriggerOTP(countryId.element, phone, false)
                        .observe(getViewLifecycleOwner(), new LoginStateObserver(binding, this, phone, countryId));
            }
            return Unit.INSTANCE;
        }, 1);
        ViewClickUtil.setDebouncedOnClickListener$default(binding.loginGetSupportText, 0, view -> {
            Context context = requireContext();
            CommonUtilities.Companion.sendSupportEmail(context, RemoteConfigSetup.getRemoteConfig(context).getString("support_email"));
            return Unit.INSTANCE;
        }, 1);
        ViewClickUtil.setDebouncedOnClickListener$default(binding.termsText, 0, view -> {
            CommonUtilities.Companion.openUri(requireContext(), "https://www.vendor.example/terms-of-use");
            return Unit.INSTANCE;
        }, 1);
        return binding.getRoot();
    }
}
