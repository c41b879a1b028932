/*
 * Builds the note input binding. mapBindings fills a five-slot array with the root and with the
 * header, title, done and input views found by id. The constructor casts each one before handing
 * them to NoteInputBinding, which keeps none. invalidateAll and executeBindings only set and clear
 * flag 0x1.
 */
package app.databinding;

import android.view.View;

import com.dalledex.zentevo.R;

public class NoteInputBindingImpl extends NoteInputBinding {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.header, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.done, 3);
        sViewIds.put(R.id.noteInput, 4);
    }

    public NoteInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private NoteInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts still run even though the views are dropped, so a view of another type under
        // one of these ids fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll comes after the root tag is set; since executeBindings binds nothing, the
        // pass it requests only clears the flags.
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
