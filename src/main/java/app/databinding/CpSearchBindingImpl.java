/*
 * Builds the search screen binding from an inflated root. mapBindings collects the views by id
 * into a six-slot array, the private constructor casts them and passes them to CpSearchBinding,
 * and the binding is then attached to the root. There are no variables, so a binding pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

public class CpSearchBindingImpl extends CpSearchBinding {

    public static final android.util.SparseIntArray sViewIds;
    static {
        // Slot 0 is the root ConstraintLayout and the five ids fill slots 1 to 5. The constructor
        // takes them out of order: for example, R.id.close in slot 2 becomes the first view
        // argument.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.search, 1);
        sViewIds.put(R.id.close, 2);
        sViewIds.put(R.id.divider, 3);
        sViewIds.put(R.id.results, 4);
        sViewIds.put(R.id.create_firm, 5);
    }

    public CpSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private CpSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only clears the flags, so hasPendingBindings turns false after
     * the first one.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
