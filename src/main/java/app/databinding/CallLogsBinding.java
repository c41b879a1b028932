/*
 * Binds the call-logs layout, whose only bound value is the subtitle of an included no-data
 * layout. The static tables tell mapBindings that the include sits inside slot 0 and fills slot 1,
 * and which view ids fill slots 2 to 5; the private constructor casts those slots into the base
 * fields. Only invalidateAll sets dirty bit 2, which makes executeBindings write the subtitle; bit
 * 1 comes from onFieldChange. Each pass also runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;

public class CallLogsBinding extends CallLogsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Six slots, matching the count handed to mapBindings: 0 is the root, 1 the no_data
        // include, and 2 to 5 the views with the ids below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"no_data"}, new int[]{1}, new int[]{R.layout.no_data});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.top_bar, 2);
        VIEW_IDS.put(R.id.back, 3);
        VIEW_IDS.put(R.id.textView17, 4);
        VIEW_IDS.put(R.id.callLogs_recyler_view, 5);
    }

    public CallLogsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, INCLUDES, VIEW_IDS));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private CallLogsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count is 1, so onFieldChange only ever sees id 0. Slot 3, the back view,
        // becomes iconView, and slot 0 becomes the root layout.
        super((Object)component, root, 1, (ImageView)bindings[3], (RecyclerView)bindings[5], (NoDataBindingBase)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[4], (ConstraintLayout)bindings[2]);
        NoDataBindingBase noData = this.noDataView;
        if (noData != null) {
            this.setContainedBinding(noData);
        }

        this.rootLayout.setTag((Object)null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 2, so a change reported through onFieldChange (bit 1) alone
        // reruns the include's bindings without rewriting the subtitle.
        if ((dirtyFlags & 2L) != 0L) {
            this.noDataView.setSubtitle("No calls yet!");
        }

        // Runs the included layout's bindings in the same pass so it never lags behind this one
        // (executePendingBindings would hand them back to this binding, which reschedules itself).
        executeBindingsOn(this.noDataView);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.noDataView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                NoDataBindingBase noData = (NoDataBindingBase)object;
                boolean handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        handled = true;
                    }
                }

                return handled;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.noDataView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
