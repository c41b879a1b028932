/*
 * Binding for a current-location layout that only locates its views and binds no data. The
 * constructor maps the layout into five slots, hands four views to CurrentLocationBindingBase and
 * registers itself on the root view. Its dirty flag is set once by invalidateAll, and
 * executeBindings just clears it, so no view is changed after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class CurrentLocationBinding extends CurrentLocationBindingBase  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * ConstraintLayout, which is found without an id here.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.mark_done_btn, 1);
        viewIdIndexes.put(R.id.current_Location, 2);
        viewIdIndexes.put(R.id.current_Location_value, 3);
        viewIdIndexes.put(R.id.back_btn, 4);
    }

    public CurrentLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 passed to mapBindings is the array size and must be one more than the highest slot
        // in viewIdIndexes (4).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private CurrentLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects, not in slot order: back
        // button 4, label 2, value 3, then mark-done button 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit and schedules a rebind. The -1 field initializer below has
        // already run by this point, because Java runs field initializers before the constructor
        // body, so this call replaces it with 0x1.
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
        // There are no variables to push into views, so a rebind only resets the flag; after it,
        // hasPendingBindings reports false.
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
