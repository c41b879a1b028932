/*
 * Builds the group header binding from an inflated root. mapBindings puts the root in slot 0 and
 * the header text and arrow, found by id, in slots 1 and 2, which the constructor casts and passes
 * up. With no variables, invalidateAll and executeBindings only set and clear the single 0x1 flag.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

public class GroupHeaderBindingImpl extends GroupHeaderBinding {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.group_header, 1);
        sViewIds.put(R.id.img_arrow, 2);
    }

    public GroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private GroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return this object; invalidateAll then marks it for one
        // pass.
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
     * A pass has nothing to write, so it only resets the flags to 0.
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
