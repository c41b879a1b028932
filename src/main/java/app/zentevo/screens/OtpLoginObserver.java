/*
 * Runs the post-login steps once the login stage becomes LOGIN_SUCCESS and ignores every other
 * stage. It shows the app-bar progress, loads the stored user details and sets analytics user
 * properties and the user id. If the OTP destination is still current, it takes the global event
 * action. Then it shows the app bar and calls the shared logged-in hook.
 */
package app.zentevo.screens;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsHolder;
import app.analytics.AssignmentFormatter;
import app.common.AppSession;
import app.common.CommonUtilities;
import app.common.PrefsStore;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.LoginSharedViewModel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.fragments.OtpFragment;
import com.dalledex.zentevo.model.EventFilters;
import com.dalledex.zentevo.model.OtpResponse;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;

public final class OtpLoginObserver implements Observer {
    public final OtpFragment fragment;

    public OtpLoginObserver(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        LoginSharedViewModel.LoginStage loginStage = (LoginSharedViewModel.LoginStage) t;
        if (loginStage != LoginSharedViewModel.LoginStage.LOGIN_SUCCESS) {
            return;
        }
        ((AppBarViewModel) this.fragment.appBarViewModelLazy.getValue()).progressVisible.setValue(Boolean.valueOf(true));
        Context context = this.fragment.requireContext();
        // Create the shared preferences store on first use
        if (PrefsStore.instance == null) {
            PrefsStore.instance = new PrefsStore(context);
        }
        PrefsStore prefsStore = PrefsStore.instance;
        if (prefsStore == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        // USER_DETAILS must hold OtpResponse JSON. For the empty default, Gson returns null and
        // the getName call below would throw NullPointerException.
        String userDetails = prefsStore.getString("USER_DETAILS", "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(userDetails);
        OtpResponse otpResponse = new com.google.gson.Gson().fromJson(userDetails, OtpResponse.class);
        // The tenant domain comes from AppSession, while the name and mandates come from the
        // stored JSON.
        String str = AppSession.tenantDomain;
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // Sets analytics user properties: the tenant domain, the user name,
        // the app version and the mandates.
        firebaseAnalytics.setUserProperty("tenant_domain", str);
        String s = otpResponse.getName();
        firebaseAnalytics.setUserProperty("user_name", s);
        firebaseAnalytics.setUserProperty("app_version", "0.2.4");
        // A limit of -1 means no limit, so every assignment is joined with commas and the "..."
        // truncation marker is never used.
        String s1 = CollectionsKt.joinToString(otpResponse.getAssignmentDetails(), ",", "", "", -1, "...", AssignmentFormatter.INSTANCE);
        firebaseAnalytics.setUserProperty("mandates", s1);
        OtpResponse otpResponse1 = AppSession.otpResponse;
        // The user id comes from the in-memory session response, not the stored one. If the
        // session has none, String.valueOf turns null into the text "null".
        String s2 = String.valueOf(otpResponse1 == null ? null : otpResponse1.getId());
        // The analytics client applies the id asynchronously, on its own executor.
        firebaseAnalytics.setUserId(s2);
        NavController navController = NavHostFragment.findNavController(this.fragment);
        NavDestination destination = navController.getCurrentDestination();
        Integer integer = destination == null ? null : destination.getId();
        // Navigation happens only while the OTP screen is current, so a later LOGIN_SUCCESS
        // emission after leaving it does not navigate again.
        if (integer != null && integer.intValue() == R.id.otpFragment) {
            Bundle bundle = new Bundle();
            // The null eventFilters argument is stored with whichever Bundle method matches the
            // way EventFilters is serialisable. The date range is null and missed is false.
            if (Parcelable.class.isAssignableFrom(EventFilters.class)) {
                bundle.putParcelable("eventFilters", null);
            } else if (Serializable.class.isAssignableFrom(EventFilters.class)) {
                bundle.putSerializable("eventFilters", null);
            }
            bundle.putString("selectedDateRange", null);
            bundle.putBoolean("missed", false);
            navController.navigate(R.id.action_global_eventFragement, bundle, null);
        }
        ((AppBarViewModel) this.fragment.appBarViewModelLazy.getValue()).setVisible(true);
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        FragmentActivity activity = this.fragment.requireActivity();
        // This runs on every success, whether or not navigation took place.
        companion.onUserLoggedIn(activity, null);
    }
}
