/*
 * Binds an options sheet layout with a header, a title, a done view, a scroll view and a recycler
 * view. It declares no variables and observes nothing. The constructor maps six views (slot 0 is
 * the root, slots 1 to 5 come by id) and passes 0 observable ids. invalidateAll sets the single
 * 0x1 bit, and executeBindings only clears it, so hasPendingBindings is true just until the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;

public class OptionsSheetBinding extends RecyclerScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.optionsScrollView, 4);
        sViewsWithIds.put(R.id.optionsRecyclerView, 5);
    }

    /**
     * Starts at -1, so work is reported as pending until the constructor's invalidateAll narrows
     * the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public OptionsSheetBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No included layouts, so null is passed; the root and the five id-mapped views fill all
        // six slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OptionsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (ScrollView) bindings[4]
        , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable ids, so no change can arrive here; false means no rebind is ever
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass does nothing but clear the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
