/*
 * Builds the tick-label binding. mapBindings puts the root in slot 0 and the tick image and label,
 * found by id, in slots 1 and 2. The constructor casts them and passes them to TickLabelBinding
 * before tying the binding to the root. Binding passes only set and clear flag 0x1.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

public class TickLabelBindingImpl extends TickLabelBinding {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.img_tick, 1);
        sViewIds.put(R.id.item_label, 2);
    }

    public TickLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private TickLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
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

    /**
     * Flags start as all ones and are set to 0x1 by the constructor's invalidateAll, so this
     * reports true until the first executeBindings resets them to 0.
     */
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
