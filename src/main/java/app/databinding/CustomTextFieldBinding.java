/*
 * Declares the views and the CountryFormState model of a text field made of a TextInputLayout
 * wrapping a TextInputEditText inside a ConstraintLayout; a subclass implements setInputModel and
 * does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.CountryFormState;

public abstract class CustomTextFieldBinding extends ViewDataBinding {

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputEditText;

  public final ConstraintLayout rootLayout;

  /**
   * Holds the bound state; the setInputModel implementation writes it and binding reads it.
   */
  public CountryFormState model;

  public CustomTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputEditText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputEditText = inputEditText;
    this.rootLayout = rootLayout;
  }

  public abstract void setInputModel(CountryFormState model);

}
