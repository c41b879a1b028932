/*
 * Builds the reschedule binding. mapBindings fills a nine-slot array with the root in slot 0 and
 * eight views by id in slots 1 to 8. The constructor casts each one and passes them to
 * RescheduleBinding, and the binding is tied to the root. With no variables, passes only clear
 * flag 0x1.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

public class RescheduleBindingImpl extends RescheduleBinding {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.constraint_layout, 1);
        sViewIds.put(R.id.back, 2);
        sViewIds.put(R.id.textView4, 3);
        sViewIds.put(R.id.divider4, 4);
        sViewIds.put(R.id.divider5, 5);
        sViewIds.put(R.id.reschedule_done_btn, 6);
        sViewIds.put(R.id.optionsChipGroup, 7);
        sViewIds.put(R.id.custom_time, 8);
    }

    public RescheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private RescheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: back comes from slot
        // 2, the chip group from slot 7 and the done button from slot 6. Every slot is cast even
        // when its view is then dropped.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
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
     * Nothing is bound, so a pass only sets the flags back to 0.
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
