/*
 * Binds the text-input layout by id: customTextInput and editText take slots 1 and 2, the root
 * takes slot 0, and the private constructor passes the typed slots to TextInputBase. Since nothing
 * is bound by expression, executeBindings only clears the invalidate bit, and setVariable accepts
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

@SuppressWarnings("unchecked")
public class TextInputBinding extends TextInputBase {
  /**
   * The count of 3 given to mapBindings must stay one above the highest slot in this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.customTextInput, 1);
    sViewsWithIds.put(R.id.editText, 2);
  }

  public TextInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.textfield.TextInputLayout) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Overwritten with 1 by invalidateAll at the end of the constructor.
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
