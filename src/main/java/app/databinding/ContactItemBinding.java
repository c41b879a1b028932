/*
 * Binds a contact row's chip position, checkable flag, label and hint onto its icon, divider, chip
 * and title views. Each typed setter stores its value in a superclass field, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears the flags under the
 * lock, then updates only the views whose bits are set. Bit 32, set by invalidateAll, forces every
 * view to refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.google.android.material.chip.Chip;

import app.adapters.BindingAdapters;

public class ContactItemBinding extends FilterChipBinding {
    /**
     * Bit map: 1 chip position, 4 checkable, 8 label, 16 hint, 32 full refresh. Starting at -1
     * marks every bit as pending until the constructor's invalidateAll narrows it to 32.
     */
    public long mDirtyFlags = -1L;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the layout's tagged views, with slot 0 the
        // root. The private constructor then casts each slot to the view type the superclass
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (View) bindings[4],
                (Chip) bindings[3]);

        // Clearing the binding tags after mapping stops these views from being matched again as
        // binding targets.
        this.artifactTitle.setTag(null);
        this.arrowIcon.setTag(null);
        this.chipContainer.setTag(null);
        this.divider.setTag(null);
        this.variable.setTag(null);

        // Tagging the root with this binding lets the data binding library find this instance
        // again from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void setChipPosition(int chipPosition) {
        this.mChipPosition = chipPosition;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The number is the property id reported to observers of this binding. requestRebind then
        // schedules executeBindings rather than updating the views here.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {

    }

    @Override
    public void setCheckable(Boolean checkable) {
        this.mCheckable = checkable;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, reports work still pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int computedChipPosition = mChipPosition;
        Boolean currentCheckable = mCheckable;
        String currentLabel = mLabel;
        String currentHint = mHint;
        Drawable iconDrawable = null;
        int visibility = 0;
        boolean checkResult;

        if ((dirtyFlags & 33L) != 0L) {
            // The chip position is used directly as a drawable resource id for the arrow icon.
            iconDrawable = getRoot().getContext().getDrawable(computedChipPosition);
        }
        if ((dirtyFlags & 36L) != 0L) {
            // safeUnbox turns a null checkable into false, so a null value leaves the divider
            // visible (0), while true gives 4, View.INVISIBLE.
            checkResult = ViewDataBinding.safeUnbox(currentCheckable);
            if ((dirtyFlags & 36L) != 0L)  {
                if (checkResult)  {
                    dirtyFlags |= 128L;
                }
                else  {
                    dirtyFlags |= 64L;
                }
            }
            // A checkable item hides its divider
            if (checkResult)  {
                visibility = 4;
            }
        }
        if ((dirtyFlags & 48L) != 0L) {
            // The hint, not the label, goes into the title text view.
            BindingAdapters.setText((TextView) this.artifactTitle, currentHint);
        }

        if ((dirtyFlags & 33L) != 0L) {
            this.arrowIcon.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 36L) != 0L) {

            this.divider.setVisibility(visibility);
        }
        // Example: setLabel("A") leaves only bit 8, so 8 & 40 rebinds the chip text. The 33, 36
        // and 48 masks all give zero, so the icon, divider and title stay untouched.
        if ((dirtyFlags & 40L) != 0L) {

            BindingAdapters.setText((Chip) this.variable, currentLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
