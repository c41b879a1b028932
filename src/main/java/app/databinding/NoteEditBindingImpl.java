/*
 * Builds the note editing binding by finding the header, title, done and input views by id and
 * passing them to the base class. No variables are bound, so executeBindings only clears the
 * single dirty bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.google.android.material.textfield.TextInputEditText;

public class NoteEditBindingImpl extends NoteEditBinding {

    /**
     * Ids map to slots 1 to 4; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.done, 3);
        sViewsWithIds.put(R.id.noteInput, 4);
    }

    public long dirtyFlags = -1L;

    public NoteEditBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private NoteEditBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                0,
                (TextView) bindings[3],
                (ConstraintLayout) bindings[1],
                (TextInputEditText) bindings[4],
                (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library retrieve this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view here depends on a bound value.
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
