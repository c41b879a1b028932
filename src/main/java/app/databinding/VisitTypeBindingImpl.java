/*
 * Creates VisitTypeBinding for the visit type layout: eleven ids map to slots 1 to 11, mapBindings
 * fills a twelve-entry array whose slot 0 is the root ScrollView, and the constructor casts the
 * slots into the super call. No variables are bound, so the binding cycle only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

public class VisitTypeBindingImpl extends VisitTypeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Adding a view means a new unique slot here and raising the array size in the
        // constructor, which stays one above the largest slot (11 + 1 = 12).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.notes, 4);
        sViewsWithIds.put(R.id.divider6, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.visit_proposed, 7);
        sViewsWithIds.put(R.id.face_to_face, 8);
        sViewsWithIds.put(R.id.follow_up, 9);
        sViewsWithIds.put(R.id.divider4, 10);
        sViewsWithIds.put(R.id.skip_btn, 11);
    }

    public VisitTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private VisitTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are listed in VisitTypeBinding's parameter order, so slots are picked out of
        // sequence: divider4 is slot 10 and comes second, divider6 is slot 5 and comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the fields are set and the root is tagged before a rebind can be scheduled.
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
        // The lock pairs with invalidateAll and hasPendingBindings, which lock the same object, so
        // a check never sees a half-written long flag value.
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
