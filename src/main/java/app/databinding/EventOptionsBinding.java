/*
 * Binds the event options layout's title, close icon, divider, event title, the three option
 * buttons and their icons to the fields of PartialViewBinding. No variables or observable fields
 * exist, so each binding pass only clears the dirty flag that the constructor's invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

public class EventOptionsBinding extends PartialViewBinding {

    /**
     * All ten views are found by id and placed in slots 1 to 10; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.divider7, 3);
        sViewsWithIds.put(R.id.event_title, 4);
        sViewsWithIds.put(R.id.visit_proposed, 5);
        sViewsWithIds.put(R.id.follow_up, 6);
        sViewsWithIds.put(R.id.face_to_face, 7);
        sViewsWithIds.put(R.id.imageView9, 8);
        sViewsWithIds.put(R.id.imageView6, 9);
        sViewsWithIds.put(R.id.imageView10, 10);
    }

    /**
     * Asks for 11 slots, covering the root and the ten ids above.
     */
    public EventOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * The 0 means no observable fields, and the casts follow the superclass constructor's
     * parameter order.
     */
    private EventOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A nonzero flag marks a pending pass until executeBindings clears it.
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

    /**
     * Nothing is observed, so changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value from data; the pass only resets the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
