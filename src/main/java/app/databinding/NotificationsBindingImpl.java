/*
 * Builds a NotificationsBinding from an inflated view tree. The public constructor finds six views
 * by id through sViewsWithIds, and the private one casts each slot and passes it to the
 * superclass. The root tag then points back to this binding. No variables or observables are
 * bound, so executeBindings only clears the pending flag that invalidateAll sets during
 * construction.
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

public class NotificationsBindingImpl extends NotificationsBinding {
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
        // Slot numbers are indexes into the array that mapBindings fills, and the private
        // constructor reads them by the same numbers, so a change on one side needs the matching
        // change on the other.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.posts_rv, 3);
        sViewsWithIds.put(R.id.no_notifications, 4);
        sViewsWithIds.put(R.id.no_notifications_tv, 5);
        sViewsWithIds.put(R.id.empty_wrap, 6);
    }

    public NotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the six ids plus slot 0, which the private constructor treats as a
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NotificationsBindingImpl(DataBindingComponent bindings, View root, Object[] objArr) {
        // noNotifications receives objArr[4], the no_notifications view, and postsRecyclerView receives
        // objArr[3]. The other views are passed and dropped.
        super(bindings, root, 0, (ConstraintLayout) objArr[1], (ImageView) objArr[6], (TextView) objArr[2], (ConstraintLayout) objArr[4], (TextView) objArr[5], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds only the
        // root view look the binding up.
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
