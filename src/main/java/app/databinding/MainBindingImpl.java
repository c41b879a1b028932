/*
 * Builds a DrawerHomeBinding from an inflated view tree that has no bound variables and no
 * observed values. The public constructor maps the views found by id (toolbar, sync_loader,
 * loading_text, server_error, bottom_nav_view) into an array once. The private constructor casts
 * each slot and hands the views to the superclass, then tags the root. mDirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainBindingImpl extends DrawerHomeBinding {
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
        // Each id's number is its slot in the array that mapBindings fills, and the private
        // constructor reads the slots by the same numbers, so both sides must change together.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sync_loader, 2);
        sViewsWithIds.put(R.id.loading_text, 3);
        sViewsWithIds.put(R.id.server_error, 4);
        sViewsWithIds.put(R.id.bottom_nav_view, 5);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes that array and must exceed the largest slot in sViewsWithIds, which is
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindings, View root, Object[] objArr) {
        // The zero is the number of observable fields this binding tracks, which is why
        // onFieldChange has no ids to handle.
        super(bindings, root, 0, (BottomNavigationView) objArr[5], null, (LinearLayout) objArr[0], (TextView) objArr[3], (LinearLayout) objArr[4], (LinearLayout) objArr[2], (Toolbar) objArr[1]);
        this.mDirtyFlags = -1;
        this.mainLayout.setTag(null);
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
