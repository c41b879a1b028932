/*
 * Wires a locality search layout with a search field, close icon, divider and results list; no
 * variables are bound, so a binding pass only clears its dirty bit and all behaviour is left to
 * code that uses the view fields.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

public class LocalitySearchBindingImpl extends LocalitySearchBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the root is taken from a binding tag (slot 0); these ids place the other four views
        // in slots 1 to 4 of the five-slot array.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.results, 4);
    }

    public LocalitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LocalitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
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
                // With nothing to bind, this bit only makes hasPendingBindings report true until
                // the scheduled pass clears it.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, since no value here is bound to a view.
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
