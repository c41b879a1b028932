/*
 * Builds the project selection binding. mapBindings fills an eleven-slot array with nine views by
 * id and, in slot 1, the toolbar title, which has no id entry. The constructor casts them and
 * passes them to ProjectSelectionBinding. Each binding pass sets the toolbar title to "Projects"
 * whenever the invalidateAll flag 0x2 is set.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

public class ProjectSelectionBindingImpl extends ProjectSelectionBinding {

    public static final android.util.SparseIntArray sViewIds;
    static {
        // Ids map to slots 2 to 10. Slot 0 is the root and slot 1 the toolbar title, the one view
        // that executeBindings writes.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.all_cp, 3);
        sViewIds.put(R.id.topFilterName, 4);
        sViewIds.put(R.id.topFilterCount, 5);
        sViewIds.put(R.id.cpSelectionText, 6);
        sViewIds.put(R.id.cpCount, 7);
        sViewIds.put(R.id.cp_divider, 8);
        sViewIds.put(R.id.view, 9);
        sViewIds.put(R.id.projectRecycler, 10);
    }

    public ProjectSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private ProjectSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.CheckedTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar title is the only view besides the root whose tag is cleared, matching its
        // being the only view written in executeBindings.
        this.toolbarTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is written only on a full invalidation. With no setter, that happens on the
        // first pass after construction and after later invalidateAll calls.
        if ((dirtyFlags & 0x2L) != 0) {

            app.adapters.BindingAdapters.setText(this.toolbarTitle, "Projects");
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
