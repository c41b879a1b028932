/*
 * Drives the company-code screen's next button from a Resource status. While loading, the button
 * shows a spinner and is disabled; on success it stays disabled. On error it is re-enabled, its
 * icon is restored and the message appears in a toast. The button comes from the binding, and the
 * icon from the fragment.
 */
package com.dalledex.zentevo.fragments;

import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ContactCaptureBase;

import com.dalledex.zentevo.model.Resource;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

public final class CompanyCodeStatusObserver implements Observer {
    public final ContactCaptureBase binding;
    public final CompanyCodeFragment fragment;

    public CompanyCodeStatusObserver(ContactCaptureBase contactCaptureBase, CompanyCodeFragment companyCodeFragment) {
        this.binding = contactCaptureBase;
        this.fragment = companyCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource2 = (Resource) obj;
        switch (resource2.getStatus()) {
            case LOADING: {
                Button button = this.binding.nextButton;
                Intrinsics.checkNotNullExpressionValue(button, "");
                DrawableButtonExtensionsKt.showProgress(button, ProgressAccentStyle.INSTANCE);
                button.setEnabled(false);
                break;
            }
            case SUCCESS:
                // On success the button is only disabled; the progress shown during loading is not
                // hidden here.
                this.binding.nextButton.setEnabled(false);
                break;
            case ERROR: {
                final Button button2 = this.binding.nextButton;
                final CompanyCodeFragment companyCodeFragment = this.fragment;
                // The button is enabled and its progress hidden before the drawable check, so if
                // nextIconDrawable is still unset, the throw below leaves an enabled button
                // showing neither spinner nor icon.
                button2.setEnabled(true);
                Intrinsics.checkNotNullParameter(button2, "$this$hideProgress");
                DrawableButtonExtensionsKt.hideProgress(button2, (String) null);
                Drawable drawable = companyCodeFragment.nextIconDrawable;
                if (drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nextIconDrawable");
                    throw null;
                }
                DrawableButtonExtensionsKt.showDrawable(button2, drawable, DrawableIconStyle.INSTANCE);
                Toast.makeText(this.fragment.requireContext(), resource2.getMessage(), 1).show();
                break;
            }
            // Any other status changes nothing.
            default:
                break;
        }
    }
}
