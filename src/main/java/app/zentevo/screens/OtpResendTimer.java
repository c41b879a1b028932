/*
 * Runs a 30-second countdown that ticks once a second and writes the remaining seconds into the
 * OTP screen's countdown text. When it finishes, it hides that text and shows the resend view.
 */
package app.zentevo.screens;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.fragments.OtpFragment;

import java.util.Arrays;

import app.databinding.OtpFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Counts down the seconds until the OTP can be resent, then shows the resend view. */
public final class OtpResendTimer extends CountDownTimer {
    /**
     * Seconds shown on the next tick. The box is supplied by the caller and decremented here, so
     * the caller sets its starting value.
     */
    public final Ref.IntRef counter;
    public final OtpFragment fragment;
    public final View view;

    public OtpResendTimer(OtpFragment otpFragment, Ref.IntRef counter, View view) {
        super(30000L, 1000L);
        this.fragment = otpFragment;
        this.counter = counter;
        this.view = view;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // When calling is enabled, the resend view is relabeled for OTP by call; it must then be a
        // TextView.
        if (this.fragment.callOtpEnabled) {
            ((TextView) this.view).setText(this.fragment.getString(R.string.resend_otp_on_call));
        }
        this.view.setVisibility(View.VISIBLE);
        OtpFragmentBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.counttimeText.setVisibility(View.GONE);
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        OtpFragmentBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.counttimeText;
        OtpFragment otpFragment = this.fragment;
        Ref.IntRef secondsLeft = this.counter;
        // Shows the time-format prefix and then the counter as two digits, for example 30 becomes
        // 30 and 5 becomes 05.
        textView.setText(otpFragment.getString(R.string.time_format_string) + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(secondsLeft.element)}, 1)));
        // Decrements after showing, so the first tick shows the starting value.
        secondsLeft.element--;
    }
}
