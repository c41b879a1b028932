/*
 * Binding for a scheduled follow-up dialog layout whose root is a ScrollView; it locates fifteen
 * views and passes them to ConfirmationDialogBase. It declares no variables. invalidateAll sets
 * one dirty bit, and executeBindings just clears it, so views are changed only by code that uses
 * the fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;
import com.google.android.material.button.MaterialButton;

public class ScheduledFollowUpBinding extends ConfirmationDialogBase  {

    /**
     * Slots 1 to 15 are found by id, slot 0 is the root ScrollView, and mapBindings is called with
     * 16 to match.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.constraintLayout, 1);
        viewIdIndexes.put(R.id.close, 2);
        viewIdIndexes.put(R.id.icon, 3);
        viewIdIndexes.put(R.id.title, 4);
        viewIdIndexes.put(R.id.noteInput, 5);
        viewIdIndexes.put(R.id.divider, 6);
        viewIdIndexes.put(R.id.scheduled_fu_message, 7);
        viewIdIndexes.put(R.id.client_tag, 8);
        viewIdIndexes.put(R.id.client_name, 9);
        viewIdIndexes.put(R.id.projects, 10);
        viewIdIndexes.put(R.id.call_again, 11);
        viewIdIndexes.put(R.id.divider2, 12);
        viewIdIndexes.put(R.id.divider3, 13);
        viewIdIndexes.put(R.id.mark_done_btn, 14);
        viewIdIndexes.put(R.id.keep_active_btn, 15);
    }

    public ScheduledFollowUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndexes));
    }

    private ScheduledFollowUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor, starting with the call-again button
        // (11), the client name (9) and the client tag (8); the three dividers (6, 12, 13) are
        // passed as plain View objects.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[6]
                , (View) bindings[12]
                , (View) bindings[13]
                , (ImageView) bindings[3]
                , (Button) bindings[15]
                , (Button) bindings[14]
                , (EditText) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding(root) returns
        // it.
        root.setTag(R.id.dataBinding, this);
        // The first rebind has nothing to write, and it only brings the flag from 0x1 back to 0.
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
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole rebind, so hasPendingBindings turns false
        // once it runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by invalidateAll in the constructor before any caller sees it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
