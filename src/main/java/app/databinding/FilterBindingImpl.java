/*
 * Creates the filter panel binding by locating its views by id and handing them to the base
 * constructor. It binds no variables, so its dirty flag only tracks whether a rebind has been
 * requested: invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class FilterBindingImpl extends FilterBinding {

    /**
     * Maps view ids to slots 1 to 16 of the binding array. Slot 0 is the root, which mapBindings
     * fills from its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.topFilterName, 2);
        sViewsWithIds.put(R.id.ellipse, 3);
        sViewsWithIds.put(R.id.topFilterCount, 4);
        sViewsWithIds.put(R.id.add_cp, 5);
        sViewsWithIds.put(R.id.cpFunnelLay, 6);
        sViewsWithIds.put(R.id.noActivityCount, 7);
        sViewsWithIds.put(R.id.noActivityText, 8);
        sViewsWithIds.put(R.id.f2fCount, 9);
        sViewsWithIds.put(R.id.f2fText, 10);
        sViewsWithIds.put(R.id.leadSVCount, 11);
        sViewsWithIds.put(R.id.bookingCount, 12);
        sViewsWithIds.put(R.id.notInterestedCount, 13);
        sViewsWithIds.put(R.id.filterLay, 14);
        sViewsWithIds.put(R.id.areaChipGroup, 15);
        sViewsWithIds.put(R.id.ranking, 16);
    }

    public long dirtyFlags = -1L;

    public FilterBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seventeen slots: the root plus the sixteen id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private FilterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must match the slot numbers in sViewsWithIds, or a wrong index throws
        // ClassCastException or passes the wrong view. Example: bindings[5] is R.id.add_cp, the
        // ImageView given as addCp.
        super(bindingComponent, view,
                0,
                (ImageView) bindings[5],
                (ChipGroup) bindings[15],
                (CheckedTextView) bindings[12],
                (ConstraintLayout) bindings[1],
                (HorizontalScrollView) bindings[6],
                (ImageView) bindings[3],
                (CheckedTextView) bindings[9],
                (TextView) bindings[10],
                (HorizontalScrollView) bindings[14],
                (CheckedTextView) bindings[11],
                (CheckedTextView) bindings[7],
                (TextView) bindings[8],
                (CheckedTextView) bindings[13],
                (Chip) bindings[16],
                (TextView) bindings[4],
                (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the binding on the root lets the data binding library return this instance
        // for the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound values there is nothing to write, and clearing the flag is what makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit this binding uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
