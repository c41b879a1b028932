/*
 * Declares a search field whose edit text is held directly beside the included
 * CustomTextFieldBinding, plus an OfficeLocalityState slot for a subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.OfficeLocalityState;

/**
 * Search field binding that wraps an included CustomTextFieldBinding. The TextInputLayout argument is
 * not kept; editText is held directly.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {

  public final TextInputEditText editText;

  public final CustomTextFieldBinding inputField;

  /**
   * Starts null; no code in this class writes it.
   */
  public OfficeLocalityState mViewModel;

  public SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout inputLayout, CustomTextFieldBinding inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputField = inputField;
  }

  public abstract void setViewModel(OfficeLocalityState viewModel);

}
