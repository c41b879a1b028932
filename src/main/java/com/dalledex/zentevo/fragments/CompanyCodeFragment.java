/*
 * Runs the company code entry step of sign-in. It also checks device permissions and, when needed,
 * opens a full-screen permissions dialog. onCreateView builds the list of missing permissions,
 * inflates the layout and sets the toolbar theme. It also watches LoginSharedViewModel's login
 * stage so it can move to the login screen once tenant metadata is fetched. The Next button checks
 * connectivity and the entered code, starts the tenant lookup coroutine and hands its result
 * LiveData to CompanyCodeStatusObserver. Other handlers open support email, the privacy policy and
 * the terms page. Back finishes the activity. LoginSharedViewModel and AppBarViewModel are both
 * held in the activity's store, so other fragments of the same activity see the same instances.
 */
package com.dalledex.zentevo.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.common.CommonUtilities;
import app.common.RemoteConfigSetup;
import app.common.ViewClickUtil;
import app.zentevo.screens.FragmentViewModelFactories;
import app.zentevo.screens.FragmentViewModels;
import app.zentevo.screens.PermissionsDialogFragment;
import app.databinding.ContactCaptureBase;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.FetchTenantDomainCoroutineKt;
import app.viewmodel.LoginSharedViewModel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Resource;
import com.dalledex.zentevo.model.TenantConfigResponse;
import com.dalledex.zentevo.model.ToolBarTheme;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.DrawableParams;
import com.github.razir.progressbutton.ProgressButtonHolderKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CompanyCodeFragment extends Fragment {
    public static final int requestCode = 0;
    /**
     * Holds the permissions and settings found missing during the latest onCreateView. Entries are
     * permission names, except for the overlay entry.
     */
    public ArrayList<String> missingPermissions = new ArrayList<>();
    /**
     * Activity-scoped, so the login stage and tenant domain set here stay visible to the login
     * fragment reached next.
     */
    public final Lazy companyCodeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginSharedViewModel.class),
            new ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactorySupplier(this));
    public final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppBarViewModel.class),
            new AppBarViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new AppBarViewModelFactorySupplier(this));

    /**
     * One dialog instance per fragment. It gets new arguments and is shown again on each
     * onCreateView that finds something missing.
     */
    public final PermissionsDialogFragment dialogFragment = new PermissionsDialogFragment();

    public final LoginSharedViewModel getCompanyCodeViewModel() {
        return (LoginSharedViewModel) companyCodeViewModel.getValue();
    }

    /**
     * Holds the forward arrow icon with bounds already set. It is assigned in onCreateView before
     * the Next button uses it.
     */
    public Drawable nextIconDrawable;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Cleared first so that recreating the view does not add the same entries twice.
        missingPermissions.clear();
        PermissionsDialogFragment.PermissionChecker permissionsCompanion = PermissionsDialogFragment.PermissionChecker;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Battery optimization is checked through PermissionsDialogFragment's helper and is
        // recorded under the request-ignore permission name.
        if(!permissionsCompanion.isBatteryOptimizationIgnored(context))
                missingPermissions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // Each runtime permission that is not granted is added under its Manifest name.
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE )
                != PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(Manifest.permission.CALL_PHONE);

        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(Manifest.permission.RECORD_AUDIO);

        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(Manifest.permission.READ_CONTACTS);

        // Overlay access is not a runtime permission, so the settings action string stands for it
        // in the list.
        if(!Settings.canDrawOverlays(requireContext())) {
            missingPermissions.add(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        }

        // Show the permissions dialog while something is missing or the calls app isn't installed
        if(!missingPermissions.isEmpty() || !CommonUtilities.Companion.isPackageInstalled("com.dalledex.calls", requireContext())) {
            // Asks the dialog to show full screen. The flag is read by PermissionsDialogFragment.
            Bundle bundle2 = BundleKt.bundleOf(new Pair<>("fullScreen", Boolean.TRUE));
            dialogFragment.setArguments(bundle2);

            FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            // Removes any fragment already tagged "dialog" in the same transaction, so the new one
            // replaces it instead of stacking on top.
            Fragment existingDialogFragment = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            if (existingDialogFragment != null) {
                backStackRecord.remove(existingDialogFragment);
            }
            // Puts the transaction on the back stack, so popping it removes the dialog again.
            backStackRecord.addToBackStack(null);

            DialogFragment dialog = dialogFragment;
            // This show overload adds the dialog under the "dialog" tag and commits the given
            // transaction.
            dialog.show(backStackRecord, "dialog");
        }

        // Inflated with attachToRoot false. The cast below assumes this layout's generated binding
        // class is ContactCaptureBase.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_company_code, viewGroup, false);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layout.fragment_company_code, container, false)");
        ContactCaptureBase contactCaptureBase = (ContactCaptureBase) inflate;

        LoginSharedViewModel loginViewModel = getCompanyCodeViewModel();
        // Sets the toolbar theme through the shared view model, so the activity's toolbar picks it
        // up. Both flags are true.
        ToolBarTheme toolBarTheme = new ToolBarTheme(true, true);
        Objects.requireNonNull(loginViewModel);
        loginViewModel.getToolBarTheme().setValue(toolBarTheme);

        // Observed with the view's lifecycle, so the navigation below stops once the view is
        // destroyed. Any other stage is ignored.
        getCompanyCodeViewModel().getLoginStage().observe(getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object obj) {
                if ((LoginSharedViewModel.LoginStage) obj == LoginSharedViewModel.LoginStage.META_FETCHED) {
                    NavController navController = NavHostFragment.findNavController(CompanyCodeFragment.this);
                    String tenantName = getCompanyCodeViewModel().getTenantDomain();
                    // The tenant domain must already be set when META_FETCHED arrives. A null here
                    // throws before navigation.
                    Intrinsics.checkNotNull(tenantName);
                    Intrinsics.checkNotNullParameter(tenantName, "tenantName");
                    Bundle arguments = new Bundle();
                    arguments.putString("tenantName", tenantName);
                    // Passes the tenant domain as "tenantName" to the login destination.
                    navController.navigate(R.id.action_companyCode_to_loginFragment, arguments, null);
                }
            }
        });

        Drawable drawable = requireContext().getDrawable(R.drawable.ic_arrow_forward_24px);
        Intrinsics.checkNotNull(drawable);

        // Gives the icon a square bound of the _24dp size on both sides. Without explicit bounds a
        // drawable is drawn with zero size.
        int resourceDimensionPixelSize = getResources().getDimensionPixelSize(R.dimen._24dp);
        drawable.setBounds(0, 0, resourceDimensionPixelSize, resourceDimensionPixelSize);

        this.nextIconDrawable = drawable;

        MaterialButton materialButton = contactCaptureBase.nextButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "it");
        // Registers the button with the progress button library, tied to this fragment's
        // lifecycle, before showDrawable is used on it.
        ProgressButtonHolderKt.bindProgressButton(this, materialButton);

        Drawable drawable2 = this.nextIconDrawable;
        // The drawable was checked non-null above, so this branch is always taken and the trailing
        // throw is not reached.
        if (drawable2 != null) {
            DrawableParams drawableParams = new DrawableParams();
            Intrinsics.checkNotNullParameter(drawableParams, "$this$showDrawable");
            drawableParams.setGravity(1);
            drawableParams.setButtonText("Next");
            // Replaces the button's content with the text "Next" and the arrow icon, placed
            // according to the gravity value in the params.
            DrawableButtonExtensionsKt.showDrawable(materialButton, drawable2, drawableParams);
            MaterialButton materialButton2 = contactCaptureBase.nextButton;
            Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.nextImageButton");
            final class NextButtonListener extends Lambda<Unit> implements Function1<View, Unit> {
                NextButtonListener() {
                    super(1);
                }

                @Override
                public Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Reads a static LiveData shared across the app. It must already hold a value,
                    // or checkNotNull throws on the click.
                    Boolean isConnected = AppBarViewModel.networkConnected.getValue();
                    Intrinsics.checkNotNull(isConnected);
                    if (!isConnected) {
                        Toast toast = Toast.makeText(requireContext(), getString(R.string.check_internet), Toast.LENGTH_LONG);
                        toast.show();
                        return Unit.INSTANCE;
                    } else {
                        String txt = contactCaptureBase.editText.getText().toString();
                        // Only an empty string is rejected. Whitespace-only input counts as a code
                        // and is sent to the lookup.
                        if (txt.length() > 0) {
                            LoginSharedViewModel companyCodeViewModel = getCompanyCodeViewModel();
                            Objects.requireNonNull(companyCodeViewModel);
                            // A new result LiveData is made on each valid click and starts in the
                            // loading state. The observer can therefore show progress before the
                            // coroutine posts a result.
                            MutableLiveData<Resource<TenantConfigResponse>> tenantIdResponse = new MutableLiveData<>(Resource.Companion.loading(null));
                            // Runs the tenant lookup in the view model's scope with the typed
                            // code, so it continues past view destruction. Its result is written
                            // into tenantIdResponse.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(companyCodeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchTenantDomainCoroutineKt.fetchTenantDomainCoroutine(companyCodeViewModel, txt, (MutableLiveData) tenantIdResponse, continuation));
                            // Watches only this click's LiveData with the view lifecycle. Every
                            // valid click adds one more observer on a new LiveData.
                            tenantIdResponse.observe(CompanyCodeFragment.this.getViewLifecycleOwner(), new CompanyCodeStatusObserver(contactCaptureBase, CompanyCodeFragment.this));
                        } else {
                            Toast toast2 = Toast.makeText(getContext(), "Please enter a valid company code", Toast.LENGTH_LONG);
                            toast2.show();
                        }
                        return Unit.INSTANCE;
                    }
                }
            }

            ViewClickUtil.setDebouncedOnClickListener$default(materialButton2, 0, new NextButtonListener(), 1);
            TextView textView = contactCaptureBase.getSupportText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.ccGetSupportTextView");
            final class SupportClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                SupportClickListener() {
                    super(1);
                }

                @Override
                public Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Fetches the support address from remote config each time the link is
                    // clicked, then passes it to the shared email helper.
                    String email = RemoteConfigSetup.getRemoteConfig(requireContext()).getString("support_email");
                    CommonUtilities.Companion commonUtilities = CommonUtilities.Companion;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    commonUtilities.sendSupportEmail(requireContext, email);
                    return Unit.INSTANCE;
                }
            }

            ViewClickUtil.setDebouncedOnClickListener$default(textView, 0, new SupportClickListener(), 1);
            TextView textView2 = contactCaptureBase.privacyPolicyText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.ccPrivacyPolicy");

            final class PrivacyPolicyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                PrivacyPolicyClickListener() {
                    super(1);
                }

                @Override
                public Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    CommonUtilities.Companion commonUtilities = CommonUtilities.Companion;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Opens a fixed privacy policy address through the shared URI helper.
                    commonUtilities.openUri(requireContext, "https://registration.vendor.example/app-privacy-policy");
                    return Unit.INSTANCE;
                }
            }

            ViewClickUtil.setDebouncedOnClickListener$default(textView2, 0, new PrivacyPolicyClickListener(), 1);
            TextView textView3 = contactCaptureBase.termsText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.ccTerms");

            final class TermsClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                TermsClickListener() {
                    super(1);
                }

                @Override
                public Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    CommonUtilities.Companion commonUtilities = CommonUtilities.Companion;
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Opens a fixed terms of use address through the same helper.
                    commonUtilities.openUri(requireContext, "https://www.vendor.example/terms-of-use");
                    return Unit.INSTANCE;
                }
            }

            // After the link listeners are set, the shared app bar is hidden and disabled for this
            // screen.
            ViewClickUtil.setDebouncedOnClickListener$default(textView3, 0, new TermsClickListener(), 1);
            ((AppBarViewModel) mainViewModel.getValue()).setVisible(false);
            ((AppBarViewModel) mainViewModel.getValue()).setEnabled(false);

            // Back is intercepted here so this screen does not pop to an earlier destination.
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
            final class BackPressedCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
                BackPressedCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(OnBackPressedCallback callback) {
                    Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                    // Finishes the whole activity instead of navigating back, so back from this
                    // screen leaves the flow.
                    requireActivity().finish();
                    return Unit.INSTANCE;
                }
            }

            // The callback is registered with the view's lifecycle owner, so it applies only while
            // the view is active.
            androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressedCallback());
            return contactCaptureBase.getRoot();

        }
        Intrinsics.throwUninitializedPropertyAccessException("nextIconDrawable");
        throw null;
    }

    /**
     * Supplies the activity's ViewModelStore for LoginSharedViewModel. It runs only when the lazy
     * value is first read.
     */
    public static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModels.activityViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
        }
    }

    /**
     * Supplies the activity's default factory to go with the activity-scoped store above.
     */
    public static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModelFactories.activityViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Gives AppBarViewModel the same activity store, so it is the instance other fragments in the
     * activity also get.
     */
    public static final class AppBarViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public AppBarViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModels.activityViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
        }
    }

    /**
     * Supplies the activity's default factory for AppBarViewModel. It matches the store supplier
     * above.
     */
    public static final class AppBarViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public AppBarViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModelFactories.activityViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
