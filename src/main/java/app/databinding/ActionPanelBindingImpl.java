/*
 * Finds the action panel's views by id and hands them to ActionPanelBinding; the panel binds no
 * variables, so its data-binding cycle only clears the dirty flag. Construction runs mapBindings
 * over the root, stores the views through the super constructor, tags the root with this binding
 * and calls invalidateAll. That schedules one executeBindings pass, which does nothing beyond
 * resetting dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

public class ActionPanelBindingImpl extends ActionPanelBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * ScrollView, so ids start at 1 and the array size given in the constructor is one above the
     * largest slot (5 + 1 = 6).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_image, 1);
        sViewsWithIds.put(R.id.action_title, 2);
        sViewsWithIds.put(R.id.action_description, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.action_footer, 5);
    }

    public ActionPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
