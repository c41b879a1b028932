/*
 * Binding for a spinner-field layout, with a root ConstraintLayout, a TextInputLayout and an
 * AutoCompleteTextView, that binds no data. It locates the three views, hands them to
 * SpinnerFieldBindingBase with variant 1, and registers itself on the root. Its rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class SpinnerFieldAltBinding extends SpinnerFieldBindingBase  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // The field and spinner are found by id at slots 1 and 2, and the root takes slot 0, which
        // gives the three-slot array.
        viewIdIndexes.put(R.id.field, 1);
        viewIdIndexes.put(R.id.spinner, 2);
    }

    public SpinnerFieldAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private SpinnerFieldAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same as SpinnerFieldBinding except for the final argument: this binding passes 1
        // where that one passes 0.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.AutoCompleteTextView) bindings[2], 1);
        // The root was found through its binding tag, and the tag is cleared once the view is
        // stored in container.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the flag set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
