/*
 * Maps each OTP verification status onto the verify button. LOADING shows a progress indicator and
 * disables the button, and SUCCESS keeps it disabled. ERROR removes the progress, restores the
 * next icon, enables the button again and shows the error message in a snackbar. It reads the
 * fragment's binding and icon drawable, so both must be set before updates arrive.
 */
package app.zentevo.screens;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dalledex.zentevo.fragments.OtpFragment;
import com.dalledex.zentevo.model.Resource;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

import app.common.CommonUtilities;
import app.databinding.OtpFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

/** Shows the OTP verification state on the verify button and reports errors in a snackbar. */
public final class OtpStatusObserver implements Observer {
    public final OtpFragment fragment;

    public OtpStatusObserver(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Resource.Status status = resource.getStatus();
        // Statuses other than the three handled are ignored.
        switch (status) {
            case LOADING: {
                OtpFragmentBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = binding.verifyOtpButton;
                // The shared progress configuration sets the accent color and the indicator's
                // gravity.
                DrawableButtonExtensionsKt.showProgress(button, ShowProgressConfigurator.showProgressConfig);
                button.setEnabled(false);
                break;
            }
            case SUCCESS: {
                OtpFragmentBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Progress is not hidden on success; the button just stays disabled.
                binding.verifyOtpButton.setEnabled(false);
                break;
            }
            case ERROR: {
                OtpFragment otpFragment = this.fragment;
                OtpFragmentBinding binding = otpFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = binding.verifyOtpButton;
                // Clears the progress before drawing the icon back onto the button.
                DrawableButtonExtensionsKt.hideProgress(button, null);
                Drawable nextIconDrawable = otpFragment.nextIconDrawable;
                // nextIconDrawable is read from the fragment and must have been assigned there.
                if (nextIconDrawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nextIconDrawable");
                    throw null;
                }
                DrawableButtonExtensionsKt.showDrawable(button, nextIconDrawable, ShowDrawableConfigurator.showDrawableConfig);
                button.setEnabled(true);
                CommonUtilities.Companion companion = CommonUtilities.Companion;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                String message = resource.getMessage();
                // An ERROR resource must carry a message, or checkNotNull throws
                // NullPointerException.
                Intrinsics.checkNotNull(message);
                OtpFragmentBinding bottomBinding = this.fragment.binding;
                if (bottomBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = bottomBinding.bottomText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.otpBottomTextView");
                // The message and the bottom text view go to CommonUtilities' snackbar builder,
                // and the result is shown for Snackbar.LENGTH_SHORT.
                companion.createSnackbar2(requireActivity, message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT, textView).show();
                break;
            }
            default:
                break;
        }
    }
}
