/*
 * Builds a PendingFollowUpBinding from an inflated view tree whose root the private constructor
 * treats as a ScrollView. The public constructor collects nineteen views by id into a twenty-slot
 * array. The private one casts each slot and passes it in the order the superclass expects, then
 * tags the root with this binding and calls invalidateAll. Nothing is bound to data, so the dirty
 * flag only marks that one rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.google.android.material.button.MaterialButton;

public class PendingFollowUpBindingImpl extends PendingFollowUpBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Each id's number is its slot in the mapBindings array. Slots 1, 5, 6, 9, 14, 15 and 18
        // are also cast and passed on, but the superclass stores none of them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.auto_schedule_message, 7);
        sViewsWithIds.put(R.id.pendingFuLayout, 8);
        sViewsWithIds.put(R.id.fuText, 9);
        sViewsWithIds.put(R.id.schedule_time, 10);
        sViewsWithIds.put(R.id.client_name, 11);
        sViewsWithIds.put(R.id.projects, 12);
        sViewsWithIds.put(R.id.call_again, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.divider3, 15);
        sViewsWithIds.put(R.id.reschedule_btn, 16);
        sViewsWithIds.put(R.id.done_btn, 17);
        sViewsWithIds.put(R.id.divider4, 18);
        sViewsWithIds.put(R.id.skip_btn, 19);
    }

    public PendingFollowUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover index 0 plus the nineteen ids numbered 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PendingFollowUpBindingImpl(DataBindingComponent bindings, View root, Object[] objArr) {
        // For example, slot 13, the call_again view, is cast to MaterialButton and ends up in
        // callAgainButton, while slot 9, fuText, fills a parameter the superclass drops.
        super(bindings, root, 0, (TextView) objArr[7], (MaterialButton) objArr[13], (TextView) objArr[11], (ImageView) objArr[2], (ConstraintLayout) objArr[1], (View) objArr[5], (View) objArr[14], (View) objArr[15], (View) objArr[18], (Button) objArr[17], (TextView) objArr[9], (ImageView) objArr[3], (ImageView) objArr[6], (ConstraintLayout) objArr[8], (TextView) objArr[12], (Button) objArr[16], (TextView) objArr[10], (Button) objArr[19], (TextView) objArr[4]);
        this.mDirtyFlags = -1;
        ((ScrollView) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
