/*
 * Exposes a contact-capture screen's input field, support, terms and privacy texts and next button
 * as public final fields, each set once in the constructor. ContactCaptureBinding locates the
 * views and calls this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class ContactCaptureBase extends ViewDataBinding {
  public final EditText editText;

  public final TextView getSupportText;

  public final TextView privacyPolicyText;

  public final TextView termsText;

  public final MaterialButton nextButton;

  /**
   * Views are taken in the order a subclass supplies them; swapping two TextView arguments still
   * compiles but binds the wrong view to a field.
   */
  public ContactCaptureBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, EditText editText, TextView getSupportText, TextView privacyPolicyText,
      TextView subTitleText, TextView termsText, TextView titleText, TextView connectorText,
      MaterialButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.getSupportText = getSupportText;
    this.privacyPolicyText = privacyPolicyText;
    this.termsText = termsText;
    this.nextButton = nextButton;
  }
}
