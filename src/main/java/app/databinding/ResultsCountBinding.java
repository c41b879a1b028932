/*
 * Binds the results-count layout to TitleBaseBinding by id only. Three views take slots 1 to 3,
 * and the constructor passes them in the order the TitleBaseBinding constructor takes them. With
 * no expressions, the dirty word holds just the invalidate bit, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

@SuppressWarnings("unchecked")
public class ResultsCountBinding extends TitleBaseBinding {
  /**
   * resultsCount sits in slot 1 but is passed last, after filterLabel in slot 2 and img_arrow in
   * slot 3. The argument position, not the slot number, decides which parameter a view fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.resultsCount, 1);
    sViewsWithIds.put(R.id.filterLabel, 2);
    sViewsWithIds.put(R.id.img_arrow, 3);
  }

  public ResultsCountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ResultsCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root view, so the library can return it for that view later.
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
