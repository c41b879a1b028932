/*
 * Shows a short toast with the resource's message only when the status is ERROR; LOADING and
 * SUCCESS do nothing here.
 */
package com.dalledex.zentevo.fragments;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.dalledex.zentevo.model.Resource;

public final class OtpErrorToastObserver implements Observer<Resource<?>> {
    public final OtpFragment this$0;

    public OtpErrorToastObserver(OtpFragment otpFragment) {
        this.this$0 = otpFragment;
    }

    @Override
    public void onChanged(Resource<?> it) {
        if (it.getStatus() == Resource.Status.ERROR) {
            Toast.makeText(this.this$0.getContext(), it.getMessage(), 0).show();
        }
    }
}
