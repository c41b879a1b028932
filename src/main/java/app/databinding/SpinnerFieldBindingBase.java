/*
 * Shared abstract base for the two spinner-field bindings that keeps the root ConstraintLayout as
 * a public final container field. The other constructor arguments come from the subclass's mapped
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFieldBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public SpinnerFieldBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textfield.TextInputLayout field
        , android.widget.AutoCompleteTextView spinner, int variant) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
