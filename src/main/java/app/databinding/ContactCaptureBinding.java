/*
 * Binds the contact-capture layout by id. The static table tells ViewDataBinding.mapBindings which
 * slot each view lands in, and the private constructor casts those slots into the
 * ContactCaptureBase fields. The layout has no binding expressions, so the dirty-flag methods only
 * track whether the single invalidate bit is pending, and onFieldChange has no fields to watch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

@SuppressWarnings("unchecked")
public class ContactCaptureBinding extends ContactCaptureBase {
  /**
   * Keys are view ids and values are slot indexes 1 to 9. Slot 0 holds the root ConstraintLayout,
   * which is why mapBindings is asked for 10 slots; a view added here needs a larger count too.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cc_title_text, 1);
    sViewsWithIds.put(R.id.cc_sub_title, 2);
    sViewsWithIds.put(R.id.cc_editText, 3);
    sViewsWithIds.put(R.id.nextImageButton, 4);
    sViewsWithIds.put(R.id.cc_get_support_textView, 5);
    sViewsWithIds.put(R.id.cc_bottom_textView, 6);
    sViewsWithIds.put(R.id.cc_terms, 7);
    sViewsWithIds.put(R.id.connector_text, 8);
    sViewsWithIds.put(R.id.cc_privacy_policy, 9);
  }

  public ContactCaptureBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  /**
   * Each slot is cast to the parameter at the same position; for example, R.id.cc_privacy_policy
   * sits in slot 9 and becomes privacyPolicyText.
   */
  private ContactCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[6]
      , (android.widget.EditText) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding tag, so the library can return the
    // existing binding for that view instead of creating another.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * The initializer runs after the ViewDataBinding constructor returns but before the rest of this
   * constructor, which then replaces -1 with the single invalidate bit through invalidateAll.
   */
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
      // No view is bound here; clearing the flags is all this pass does, and it makes
      // hasPendingBindings report false until invalidateAll runs again.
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
