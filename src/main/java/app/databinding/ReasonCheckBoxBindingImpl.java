/*
 * Shows a CheckboxItem's label on the root CheckBox: setItem stores the item, sets dirty bit 0x1
 * and requests a rebind, and executeBindings writes the label through BindingAdapters.setText. The
 * layout has one view, so mapBindings gets one slot and no id map, and the CheckBox is slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.model.CheckboxItem;

import com.dalledex.zentevo.R;

public class ReasonCheckBoxBindingImpl extends ReasonCheckBoxBinding  {

    public ReasonCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ReasonCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation, so the first pass runs before any item
                // is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public void setItem(CheckboxItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckboxItem item = this.item;
        java.lang.String itemLabel = null;

        // Runs for a new item or a full invalidation; a null item or null label leaves itemLabel
        // null and passes null to setText. Only the label is bound, so the checked state is not
        // touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLabel = item.label;
            }
            BindingAdapters.setText(this.checkBox, itemLabel);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
