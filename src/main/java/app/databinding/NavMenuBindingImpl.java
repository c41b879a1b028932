/*
 * Binds the more-menu layout, which has no variables or expressions: nine views found by id go to
 * the FragmentMoreBinding constructor and nothing here writes into them. The dirty flags only let
 * hasPendingBindings report true between invalidateAll and the next executeBindings, which does
 * nothing but clear them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dalledex.zentevo.R;

public class NavMenuBindingImpl extends FragmentMoreBinding {

  /**
   * Ten slots: the ConstraintLayout root at 0 and the id-mapped views at 1 to 9.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_name_tv, 1);
    sViewsWithIds.put(R.id.user_phone_tv, 2);
    sViewsWithIds.put(R.id.projects_btn, 3);
    sViewsWithIds.put(R.id.settings_btn, 4);
    sViewsWithIds.put(R.id.call_logs_btn, 5);
    sViewsWithIds.put(R.id.support_wa_btn, 6);
    sViewsWithIds.put(R.id.support_wa_tv, 7);
    sViewsWithIds.put(R.id.support_phone_btn, 8);
    sViewsWithIds.put(R.id.support_phone_tv, 9);
  }

  public long mDirtyFlags = -1L;

  public NavMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private NavMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to handle; the argument order has to match
    // the FragmentMoreBinding constructor's parameters.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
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
