/*
 * Exposes the login screen's country-code spinner, input field, error and support texts, edit
 * button and trigger button as public final fields. The constructor fills them once from views a
 * subclass has located.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class LoginBase extends ViewDataBinding {
  public final Spinner countryCodeSpinner;

  public final TextView ccNameText;

  public final ImageView editButton;

  public final EditText loginEditText;

  public final TextView errorText;

  public final TextView loginGetSupportText;

  public final TextView loginSubTitleText;

  public final TextView termsText;

  public final MaterialButton triggerOtpButton;

  /**
   * Two parameters are renamed on the way in: getSupportText becomes loginGetSupportText and
   * subTitleText becomes loginSubTitleText. ccName and ccNameText are separate parameters, so
   * arguments must follow this exact order.
   */
  public LoginBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, Spinner countryCodeSpinner, LinearLayout editTextParent, TextView ccName,
      TextView ccNameText, ImageView editButton, EditText loginEditText, TextView errorText,
      TextView getSupportText, TextView subTitleView, TextView subTitleText, TextView termsText,
      MaterialButton triggerOtpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeSpinner = countryCodeSpinner;
    this.ccNameText = ccNameText;
    this.editButton = editButton;
    this.loginEditText = loginEditText;
    this.errorText = errorText;
    this.loginGetSupportText = getSupportText;
    this.loginSubTitleText = subTitleText;
    this.termsText = termsText;
    this.triggerOtpButton = triggerOtpButton;
  }
}
