/*
 * Binds the login layout by id only. The static table assigns each view a slot, mapBindings
 * collects the views, and the private constructor casts the slots into LoginBase's parameters.
 * With no binding expressions, the class only tracks whether its single invalidate bit is pending,
 * and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

@SuppressWarnings("unchecked")
public class LoginBinding extends LoginBase {
  /**
   * Slots 1 to 13 hold the identified views and slot 0 holds the root, hence the count of 14
   * passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.login_cc_name, 1);
    sViewsWithIds.put(R.id.login_edit_button, 2);
    sViewsWithIds.put(R.id.login_sub_title, 3);
    sViewsWithIds.put(R.id.editText_parent_ll, 4);
    sViewsWithIds.put(R.id.country_code_spinner, 5);
    sViewsWithIds.put(R.id.login_editText, 6);
    sViewsWithIds.put(R.id.trigger_otp_button, 7);
    sViewsWithIds.put(R.id.login_error_msg, 8);
    sViewsWithIds.put(R.id.login_get_support_textView, 9);
    sViewsWithIds.put(R.id.login_bottom_textView, 10);
    sViewsWithIds.put(R.id.terms, 11);
    sViewsWithIds.put(R.id.connector_text, 12);
    sViewsWithIds.put(R.id.privacy_policy, 13);
  }

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  /**
   * Slots are not passed in slot order: only the position in this argument list decides which
   * LoginBase field receives a view. A change to either the table or this list must be checked
   * against the other.
   */
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[12]
      , (android.widget.Spinner) bindings[5]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.EditText) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (com.google.android.material.button.MaterialButton) bindings[7]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets the library return this binding when asked for the binding of the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
  
  @Override
  public void executeBindings() {
    synchronized (this)
    {
      // Clearing the single bit is the whole pass; afterwards hasPendingBindings reports false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Setting the bit instead of OR-ing it gives the same result, since there is only one
        // flag; requestRebind then schedules executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set through the typed setters; no BR id is known here.
    return false;
  }
}
