/*
 * Updates the login screen's OTP trigger button from the Resource of the OTP request. LOADING
 * replaces the button content with a progress indicator and disables the button. ERROR hides the
 * progress, draws the fragment's next icon back, re-enables the button and shows the message in a
 * short toast. SUCCESS navigates to the OTP screen with the phone number and country id captured
 * with the observer. Other statuses are ignored.
 */
package com.dalledex.zentevo.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Resource;

import app.databinding.LoginBase;
import app.zentevo.screens.ShowDrawableConfigurator;
import app.zentevo.screens.ShowProgressConfigurator;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Ref;

public final class LoginStateObserver implements Observer<Resource<?>> {
    public final LoginBase $this_apply;
    public final LoginFragment this$0;
    public final String $phone;
    /**
     * Because this is a Ref.IntRef, element is read only at SUCCESS time, so a change made through
     * the shared reference after construction is still picked up.
     */
    public final Ref.IntRef $countryId;

    public LoginStateObserver(LoginBase loginBase, LoginFragment loginFragment, String phone, Ref.IntRef intRef) {
        this.$this_apply = loginBase;
        this.this$0 = loginFragment;
        this.$phone = phone;
        this.$countryId = intRef;
    }

    @Override
    public void onChanged(Resource<?> it) {
        switch (it.getStatus()) {
            case LOADING:
                Button this_showProgress = this.$this_apply.triggerOtpButton;
                DrawableButtonExtensionsKt.showProgress(this_showProgress, ShowProgressConfigurator.showProgressConfig);
                this_showProgress.setEnabled(false);
                return;
            case ERROR:
                Button this_hideProgress = this.$this_apply.triggerOtpButton;
                LoginFragment loginFragment = this.this$0;
                // Progress is removed first; then nextIconDrawable is drawn on the button again.
                DrawableButtonExtensionsKt.hideProgress(this_hideProgress, (String) null);
                Drawable nextIconDrawable = loginFragment.nextIconDrawable;
                DrawableButtonExtensionsKt.showDrawable(this_hideProgress, nextIconDrawable, ShowDrawableConfigurator.showDrawableConfig);
                this_hideProgress.setEnabled(true);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.this$0.getContext(), it.getMessage(), 0).show();
                return;
            case SUCCESS:
                NavController controller = NavHostFragment.findNavController(this.this$0);
                Bundle bundle = new Bundle();
                bundle.putString("phone", this.$phone);
                bundle.putInt("countryId", this.$countryId.element);
                // Passes "phone" and "countryId" as arguments of the navigation action to the OTP
                // fragment. The button stays disabled, because this screen is left.
                controller.navigate(R.id.action_loginFragment_to_otpFragment, bundle, null);
                return;
            default:
                return;
        }
    }
}
