/*
 * Declares the reasons form's back button, reason input, radio group and submit button. It also
 * holds the EventDetailViewModel variable, whose title ReasonsFormBinding binds two-way to the
 * reason input.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.EventDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class ReasonsFormBase extends ViewDataBinding {
  public final ImageView backButton;

  public final TextInputEditText reasonEditText;

  public final RadioGroup reasonsRadioGroup;

  public final MaterialButton submitButton;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
   */
  public EventDetailViewModel mViewModel;

  public ReasonsFormBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextInputEditText reasonEditText, ConstraintLayout reasonEdit,
      RadioGroup reasonsRadioGroup, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.reasonEditText = reasonEditText;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(EventDetailViewModel viewModel);

  public EventDetailViewModel getViewModel() {
    return mViewModel;
  }
}
