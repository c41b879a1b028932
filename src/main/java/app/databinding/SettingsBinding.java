/*
 * Binds the settings screen's views to the fields of FragmentSettingsBinding and, on a pass after
 * invalidateAll, writes a fixed version string into versionLabel and hides viewNetworkCalls. No
 * variables or observable fields exist, so only invalidateAll sets the 0x1 bit that drives that
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class SettingsBinding extends FragmentSettingsBinding {

    /**
     * Slots 3 to 12 are found by id; versionLabel and viewNetworkCalls sit in slots 1 and 2, and
     * the root in slot 0, none of which appears in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.reset_title, 5);
        sViewsWithIds.put(R.id.reset_subtitle, 6);
        sViewsWithIds.put(R.id.reset_btn, 7);
        sViewsWithIds.put(R.id.reset_divider, 8);
        sViewsWithIds.put(R.id.about_title, 9);
        sViewsWithIds.put(R.id.version_label, 10);
        sViewsWithIds.put(R.id.download_db, 11);
        sViewsWithIds.put(R.id.logout_tv, 12);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots: the root, the two views in slots 1 and 2, and the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared on the root and on the two views that executeBindings writes to.
        this.versionLabel.setTag(null);
        this.viewNetworkCalls.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only bit that executeBindings checks before it writes the views.
     */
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
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so an invalidateAll that arrives during the
        // pass is seen by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            if ((dirtyFlags & 0x1L) != 0) {
                dirtyFlags |= 0x2L;
            }

        }
        // Runs only after invalidateAll, so the version text and the hidden state are applied once
        // per invalidation and left untouched otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, "0.2.4");
            this.viewNetworkCalls.setVisibility(View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, since this binding has no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
