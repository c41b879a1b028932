/*
 * Shows or hides the two icons of a contact detail view from the name and phone strings. setName
 * and setPhone store the value, set dirty bit 1 or 2 under the lock and schedule a rebind;
 * invalidateAll sets bit 4. executeBindings takes and clears the bits. It then makes each icon
 * visible when its string is non-null and gone when it is null, touching only the icons whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class ContactDetailBinding extends ContactBaseBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cpName, 3);
        VIEW_IDS.put(R.id.cpPhone, 4);
    }

    public ContactDetailBinding(DataBindingComponent component, View root) {
        // Five slots and no includes: 0 is the root layout, 1 and 2 are the two icons, and 3 and 4
        // are the text views found by id.
        this(component, root, mapBindings(component, root, 5, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private ContactDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never has work.
        super((Object)component, root, 0, (TextView)bindings[3], (TextView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[2]);
        ((ImageView)this.nameIcon).setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        ((ImageView)this.phoneIcon).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = this.name;
        String phone = this.phone;
        // Mask 5 is the name bit plus the invalidate bit. After only setName the flags are 1: 1 &
        // 5 is 1, so the name icon is updated, while 1 & 6 is 0 and the phone icon is left alone.
        long nameFlags = dirtyFlags & 5L;
        int phoneIconVisibility = 0;
        boolean hasValue;
        int nameIconVisibility;
        if (nameFlags != 0L) {
            hasValue = name != null;
            if (nameFlags != 0L) {
                if (hasValue) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE; an empty string still counts as a value and
            // keeps the icon visible.
            nameIconVisibility = hasValue ? 0 : 8;
        } else {
            // Placeholder only: the setVisibility call below uses the same mask, so this value is
            // never applied.
            nameIconVisibility = 0;
        }

        long phoneFlags = dirtyFlags & 6L;
        if (phoneFlags != 0L) {
            hasValue = phone != null;
            if (phoneFlags != 0L) {
                if (hasValue) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            phoneIconVisibility = hasValue ? 0 : 8;
        }

        if ((dirtyFlags & 5L) != 0L) {
            ((ImageView)this.nameIcon).setVisibility(nameIconVisibility);
        }

        if ((dirtyFlags & 6L) != 0L) {
            ((ImageView)this.phoneIcon).setVisibility(phoneIconVisibility);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setter until the
            // next pass.
            return this.dirtyFlags != 0L;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is stored before the dirty bit is raised, so the pass that the bit triggers reads
     * the new name.
     */
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    public void setPhone(String phone) {
        this.phone = phone;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    /**
     * Assigns bit 4 rather than adding it. Both masks 5 and 6 contain that bit, so the next pass
     * refreshes both icons.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
