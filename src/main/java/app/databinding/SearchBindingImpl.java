/*
 * Looks up the search layout's six id-mapped views with mapBindings into a seven-slot array, with
 * the root ConstraintLayout at slot 0, and hands them to SearchBinding in its constructor order.
 * No variables are bound, so invalidateAll only queues one pass whose executeBindings resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

public class SearchBindingImpl extends SearchBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.divider12, 3);
        sViewsWithIds.put(R.id.textView21, 4);
        sViewsWithIds.put(R.id.results, 5);
        sViewsWithIds.put(R.id.create_cp, 6);
    }

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the constructor's parameter order, not slot order: close is slot 2, the
        // create button slot 6, the divider slot 3, results slot 5, the search field slot 1 and
        // the label slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; after construction that is bit 0x1, until
     * the scheduled pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
