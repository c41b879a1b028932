/*
 * Binds the date filter layout's header, close icon, date chips, event-type list and show-events
 * button to the fields of ChipFilterBinding. It declares no variables and no observable fields, so
 * after the first invalidation each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class DateFilterBinding extends ChipFilterBinding {

    /**
     * Every view is found by id and given a slot from 1 to 11 in the array that mapBindings fills;
     * slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.header_border_bottom, 3);
        sViewsWithIds.put(R.id.date_selection_text, 4);
        sViewsWithIds.put(R.id.date_chip_group, 5);
        sViewsWithIds.put(R.id.date_chip_today, 6);
        sViewsWithIds.put(R.id.date_chip_week, 7);
        sViewsWithIds.put(R.id.date_chip_month, 8);
        sViewsWithIds.put(R.id.date_chip_custom, 9);
        sViewsWithIds.put(R.id.event_type_recycler_view, 10);
        sViewsWithIds.put(R.id.showEvents, 11);
    }

    /**
     * Asks for 12 slots, enough for the root and the 11 ids above.
     */
    public DateFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass that there are no observable fields to track; the order of the
     * casts must match the superclass constructor's parameters.
     */
    private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, then schedules one binding pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Any nonzero value makes hasPendingBindings return true until executeBindings runs.
     */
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

    /**
     * No field is ever registered, so no change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from data; clearing the flag ends the pending state.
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
