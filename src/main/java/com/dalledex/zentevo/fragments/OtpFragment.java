package com.dalledex.zentevo.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.common.CommonUtilities;
import app.common.RemoteConfigSetup;
import app.common.ViewClickUtil;
import app.databinding.OtpFragmentBinding;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.LoginSharedViewModel;
import app.viewmodel.VerifyOtpRunner;
import app.zentevo.screens.OtpLoginObserver;
import app.zentevo.screens.OtpResendTimer;
import app.zentevo.screens.OtpStatusObserver;
import app.zentevo.screens.ShowDrawableConfigurator;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.OtpResponse;
import com.dalledex.zentevo.model.Resource;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressButtonHolderKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The OTP step of sign-in: the four OTP digits for the phone (and country id) of the login screen.
 * "Verify" runs VerifyOtpRunner, which saves the session; OtpLoginObserver then opens the events
 * list. After 30 seconds the OTP can be sent again, the second time by a call.
 */
public final class OtpFragment extends Fragment {
    public final Lazy loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginSharedViewModel.class),
            new CompanyCodeFragment.ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new CompanyCodeFragment.ViewModelFactorySupplier(this));
    public final Lazy appBarViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppBarViewModel.class),
            new CompanyCodeFragment.AppBarViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new CompanyCodeFragment.AppBarViewModelFactorySupplier(this));

    public OtpFragmentBinding binding;
    public Drawable nextIconDrawable;
    /** Set once the OTP was sent again by SMS: the next resend is by a call. */
    public boolean callOtpEnabled;
    public OtpResendTimer resendTimer;

    public final LoginSharedViewModel getLoginViewModel() {
        return (LoginSharedViewModel) loginViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (OtpFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        Bundle arguments = requireArguments();
        String phone = arguments.getString("phone");
        Intrinsics.checkNotNull(phone);
        int countryId = arguments.getInt("countryId");
        binding.phoneNumberText.setText(phone);

        Drawable drawable = requireContext().getDrawable(R.drawable.ic_arrow_forward_24px);
        Intrinsics.checkNotNull(drawable);
        int size = getResources().getDimensionPixelSize(R.dimen._24dp);
        drawable.setBounds(0, 0, size, size);
        this.nextIconDrawable = drawable;
        ProgressButtonHolderKt.bindProgressButton(this, binding.verifyOtpButton);
        DrawableButtonExtensionsKt.showDrawable(binding.verifyOtpButton, drawable, ShowDrawableConfigurator.showDrawableConfig);

        getLoginViewModel().getLoginStage().observe(getViewLifecycleOwner(), new OtpLoginObserver(this));

        // The edit button goes back to the phone number.
        binding.editButton.setOnClickListener(view -> NavHostFragment.findNavController(this).navigateUp());

        ViewClickUtil.setDebouncedOnClickListener$default(binding.verifyOtpButton, 0, view -> {
            String otp = binding.otpOneInput.getText().toString() + binding.otpTwoInput.getText().toString()
                    + binding.otpThreeInput.getText().toString() + binding.otpFourInput.getText().toString();
            if (otp.length() != 4) {
                Toast.makeText(requireContext(), "Please enter the 4-digit OTP", Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
            MutableLiveData<Resource<OtpResponse>> result = new MutableLiveData<>(Resource.Companion.loading(null));
            result.observe(getViewLifecycleOwner(), new OtpStatusObserver(this));
            VerifyOtpRunner runner = new VerifyOtpRunner(getLoginViewModel(), countryId, phone, otp, result);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> runner.run(continuation));
            return Unit.INSTANCE;
        }, 1);

        // The resend link shows when the 30-second countdown ends.
        binding.resentText.setVisibility(View.GONE);
        startResendTimer();
        ViewClickUtil.setDebouncedOnClickListener$default(binding.resentText, 0, view -> {
            getLoginViewModel().loginTriggerOTP(countryId, phone, callOtpEnabled)
                    .observe(getViewLifecycleOwner(), new OtpErrorToastObserver(this));
            callOtpEnabled = true;
            binding.resentText.setVisibility(View.GONE);
            binding.counttimeText.setVisibility(View.VISIBLE);
            startResendTimer();
            return Unit.INSTANCE;
        }, 1);

        ViewClickUtil.setDebouncedOnClickListener$default(binding.supportText, 0, view -> {
            Context context = requireContext();
            CommonUtilities.Companion.sendSupportEmail(context, RemoteConfigSetup.getRemoteConfig(context).getString("support_email"));
            return Unit.INSTANCE;
        }, 1);
        ViewClickUtil.setDebouncedOnClickListener$default(binding.privacyPolicyText, 0, view -> {
            CommonUtilities.Companion.openUri(requireContext(), "https://registration.vendor.example/app-privacy-policy");
            return Unit.INSTANCE;
        }, 1);
        ViewClickUtil.setDebouncedOnClickListener$default(binding.termsText, 0, view -> {
            CommonUtilities.Companion.openUri(requireContext(), "https://www.vendor.example/terms-of-use");
            return Unit.INSTANCE;
        }, 1);
        return binding.getRoot();
    }

    private void startResendTimer() {
        Ref.IntRef secondsLeft = new Ref.IntRef();
        secondsLeft.element = 30;
        resendTimer = new OtpResendTimer(this, secondsLeft, binding.resentText);
        resendTimer.start();
    }

    /**
     * The countdown writes into this screen's views, so it stops when they go (after sign-in).
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }
}
