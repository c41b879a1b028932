/*
 * Abstract binding that holds two included text-field bindings and a CountryPickerState. The
 * constructor stores the two bindings in argument order, and the subclass implements setViewModel
 * to fill viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.state.CountryPickerState;

public abstract class TwoTextFieldsBinding extends ViewDataBinding {
    public final CustomTextFieldBinding firstField;
    public final CustomTextFieldBinding secondField;
    public CountryPickerState viewModel;

    public abstract void setViewModel(CountryPickerState countryPickerState);

    public TwoTextFieldsBinding(Object obj, View view, int i, CustomTextFieldBinding customTextFieldBinding, CustomTextFieldBinding customTextFieldBinding2) {
        super(obj, view, i);
        this.firstField = customTextFieldBinding;
        this.secondField = customTextFieldBinding2;
    }
}
