/*
 * Binds a layout whose root is a single radio button. mapBindings, with one slot and no id table,
 * returns just the root, which the base class receives as the option button. No values are bound,
 * so executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class RadioOptionBindingImpl extends RadioOptionBinding {

    public long dirtyFlags = 0xffffffffffffffffL;

    public RadioOptionBindingImpl(DataBindingComponent component, View root) {
        // Slot 0 is the root view itself, cast to RadioButton; a local field count of 0 means
        // nothing is observed.
        super(component, root, 0, (RadioButton)mapBindings(component, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null)[0]);
        ((RadioButton)this.optionButton).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
