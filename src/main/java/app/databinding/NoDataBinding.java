/*
 * Binding for an empty-state layout that shows a subtitle string and keeps a placeholder text
 * cleared and hidden. setSubtitle stores the text, marks bit 0x1 and requests a rebind.
 * invalidateAll marks bit 0x4. executeBindings reads and clears the bits under the object lock,
 * then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

import app.adapters.BindingAdapters;

public class NoDataBinding extends NoDataBindingBase  {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Only the image is located by id, at slot 3. The array that mapBindings builds has four
        // slots, and the other three are filled from the layout's binding tags.
        viewIdIndexes.put(R.id.no_data_iv, 3);
    }

    public NoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private NoDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // These three views were found through their tags, and the tags are cleared once the views
        // are captured.
        this.placeholderView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it lies inside both masks in executeBindings
                // (0x6 and 0x5), so the first pass updates the placeholder and the subtitle.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // The bit is ORed in under the lock so that a rebind already running cannot clear it
            // before it is seen. notifyPropertyChanged then tells registered listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step, so a setter that runs after this
            // point leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int placeholderVisibility = View.VISIBLE;
        String subtitle = this.subtitle;
        // Example: after only setSubtitle, the flags are 0x1 and 0x1 & 0x6 is 0, so the
        // placeholder is left as it is; after invalidateAll, 0x4 & 0x6 is nonzero, so it is set to
        // GONE.
        long placeholderDirty = dirtyFlags & 0x6L;
        if (placeholderDirty != 0L) {
            if (placeholderDirty != 0L) {
                dirtyFlags |= 0x10L;
            }
            placeholderVisibility = View.GONE;
        }
        // The placeholder is cleared and hidden on every full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.placeholderView, null);
            this.placeholderView.setVisibility(placeholderVisibility);
        }
        // Mask 0x5 covers the subtitle bit and the full-rebind bit, so the text is written after
        // setSubtitle or after invalidateAll. A null subtitle is passed straight through to
        // BindingAdapters.setText.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
    }

    /**
     * This initializer runs before the constructor body, and the body's invalidateAll overwrites
     * it with 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
