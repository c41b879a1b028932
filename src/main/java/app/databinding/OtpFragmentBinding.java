/*
 * Gives typed access to the OTP screen's views: the four digit inputs, the phone number text with
 * its edit button, the verify button, the resend and countdown texts, and the support, terms and
 * privacy texts. OtpFragmentBindingImpl looks the views up and passes them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OtpFragmentBinding extends ViewDataBinding {
    public final TextView counttimeText;
    public final TextView bottomText;
    public final ImageView editButton;
    public final EditText otpFourInput;
    public final TextView supportText;
    public final EditText otpOneInput;
    public final ConstraintLayout rootLayout;
    public final TextView phoneNumberText;
    public final EditText otpThreeInput;
    public final EditText otpTwoInput;
    public final TextView privacyPolicyText;
    public final TextView resentText;
    public final TextView termsText;
    public final MaterialButton verifyOtpButton;

    /**
     * Parameters are positional and must match the order of OtpFragmentBindingImpl's super call;
     * many share the TextView or EditText type, so swapping two of them still compiles and
     * silently exchanges the views.
     */
    public OtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView connectorText, TextView counttimeText, LinearLayout editTextParentLl,
            TextView bottomText, ImageView editButton, EditText otpFourInput, TextView supportText,
            EditText otpOneInput, ConstraintLayout rootLayout, TextView phoneNumberText,
            TextView subTitleText, EditText otpThreeInput, EditText otpTwoInput,
            TextView privacyPolicyText, TextView resentText, TextView resentOtpText,
            TextView termsText, Button toEventPage, MaterialButton verifyOtpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counttimeText = counttimeText;
        this.bottomText = bottomText;
        this.editButton = editButton;
        this.otpFourInput = otpFourInput;
        this.supportText = supportText;
        this.otpOneInput = otpOneInput;
        // The ConstraintLayout taken from slot 0, the root view of the layout.
        this.rootLayout = rootLayout;
        this.phoneNumberText = phoneNumberText;
        this.otpThreeInput = otpThreeInput;
        this.otpTwoInput = otpTwoInput;
        this.privacyPolicyText = privacyPolicyText;
        this.resentText = resentText;
        this.termsText = termsText;
        this.verifyOtpButton = verifyOtpButton;
    }
}
