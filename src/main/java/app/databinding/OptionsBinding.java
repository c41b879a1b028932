/*
 * Binds the options layout, which has no bound values. mapBindings puts the root at slot 0 and the
 * title, divider, scroll view and radio group, found by id, at slots 1 to 4; the constructor
 * passes these to the base class. The dirty flag only records that a pass is due, and
 * executeBindings writes nothing to the views and just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class OptionsBinding extends OptionsBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.divider, 2);
        VIEW_IDS.put(R.id.optionsScrollView, 3);
        VIEW_IDS.put(R.id.optionsRadioGroup, 4);
    }

    public OptionsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private OptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super((Object)component, root, 0, (View)bindings[2], (RadioGroup)bindings[4], (ScrollView)bindings[3], (TextView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True only between an invalidateAll and the next pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * No local fields are observed, so there is never a change to handle.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
