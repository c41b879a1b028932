/*
 * Binds a layout with a title, a divider and two text views. It declares no variables and observes
 * nothing. The constructor maps five views (slot 0 is the root, slots 1 to 4 come by id) and
 * passes 0 observable ids. invalidateAll sets the single 0x1 bit, which executeBindings only
 * clears, so hasPendingBindings reports true only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

public class FirmSummaryBinding extends SimpleContainerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.personal_details, 3);
        sViewsWithIds.put(R.id.firm_details, 4);
    }

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FirmSummaryBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No included layouts, hence null; only the four id-mapped views and the root fill the
        // five slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FirmSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
        // rootLayout is bindings[0], the root view, so this clears the root's mapping tag.
        this.rootLayout.setTag(null);
        // Lets the binding be found from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable ids no field change can arrive, so this returns false and no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
