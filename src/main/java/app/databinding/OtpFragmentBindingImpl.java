/*
 * Builds OtpFragmentBinding for the OTP layout: the static table maps eighteen view ids to binding
 * slots, mapBindings fills a nineteen-entry array with the root ConstraintLayout at slot 0, and
 * the private constructor casts each slot to its view type for the super call. The layout binds no
 * variables, so the data-binding cycle only schedules a pass that clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

public class OtpFragmentBindingImpl extends OtpFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below the array size passed to mapBindings (19); the
        // highest slot here is 18 and slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toEventPage, 1);
        sViewsWithIds.put(R.id.otp_phone_no, 2);
        sViewsWithIds.put(R.id.otp_edit_button, 3);
        sViewsWithIds.put(R.id.otp_sub_title, 4);
        sViewsWithIds.put(R.id.editText_parent_ll, 5);
        sViewsWithIds.put(R.id.otp_one, 6);
        sViewsWithIds.put(R.id.otp_two, 7);
        sViewsWithIds.put(R.id.otp_three, 8);
        sViewsWithIds.put(R.id.otp_four, 9);
        sViewsWithIds.put(R.id.verify_otp_button, 10);
        sViewsWithIds.put(R.id.resent_otp_text, 11);
        sViewsWithIds.put(R.id.resend_button, 12);
        sViewsWithIds.put(R.id.counttime, 13);
        sViewsWithIds.put(R.id.otp_get_support_textView, 14);
        sViewsWithIds.put(R.id.otp_bottom_textView, 15);
        sViewsWithIds.put(R.id.terms, 16);
        sViewsWithIds.put(R.id.connector_text, 17);
        sViewsWithIds.put(R.id.privacy_policy, 18);
    }

    public OtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private OtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot numbered in the table above, e.g. bindings[13] is the view with
        // id counttime and goes to the counttimeText parameter; the order must match
        // OtpFragmentBinding's constructor, and a view missing from the inflated layout arrives as
        // null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Clears the root's layout tag before storing this binding on it under the dataBinding
        // key, which is how the binding is found again from the view.
        this.rootLayout.setTag(null);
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

    /**
     * There is nothing to push into views; clearing the flags makes hasPendingBindings return
     * false until the next invalidateAll.
     */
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
