/*
 * Binds the drawer home layout: mapBindings finds the linear layout, toolbar and bottom navigation
 * by id, takes the root DrawerLayout from slot 0, and the constructor passes all four to
 * DrawerHomeBinding. No variables are bound, so invalidateAll only schedules an executeBindings
 * pass that resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

public class DrawerHomeBindingImpl extends DrawerHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bottom_nav_view, 3);
    }

    public DrawerHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DrawerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three of the super constructor's view arguments are passed as null because this layout
        // maps no views to them; code reading those fields on this binding gets null.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , null
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root carries the layout tag that data binding read during inflation; clearing it
        // frees the tag, and the next line stores this binding on the root under the dataBinding
        // key instead.
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
