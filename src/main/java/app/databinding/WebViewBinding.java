/*
 * Shows the title variable in the text view held in slot 1 of the web layout. setTitle stores the
 * string, sets dirty bit 0 and requests a rebind; executeBindings then writes the string into
 * mboundView1 when bit 0 or the full-invalidate bit 1 is set. The back button, loader and web view
 * are only located here and exposed through FragmentWebBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

import viewbinding.LoaderBinding;

@SuppressWarnings("unchecked")
public class WebViewBinding extends FragmentWebBinding {
  /**
   * Slot 1 has no entry because that text view carries the title expression and is located by tag;
   * 6 slots are mapped in all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loader, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.back_btn, 4);
    sViewsWithIds.put(R.id.web_view, 5);
  }
  public final android.widget.TextView mboundView1;

  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // LoaderBinding.bind wraps the loader view only when slot 2 was found; otherwise the loader
    // field is null.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , bindings[2] != null ? LoaderBinding.bind((android.view.View) bindings[2]) : null
      , (android.webkit.WebView) bindings[5]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing under the lock means a setTitle call during this pass sets a fresh
      // bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String title = mTitle;

    // Mask 3 covers both a new title and a full invalidate, so the first pass after construction
    // writes mTitle even if setTitle was never called, in which case the value is null.
    if ((dirtyFlags & 3) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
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
        // Bit 1 alone is enough, because the only branch in executeBindings tests mask 3, which
        // contains it.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public void setTitle(java.lang.String Title) {
    // Example: setTitle("Help") stores the string and ORs in 1; the scheduled pass sees 1 & 3 != 0
    // and sets the text.
    this.mTitle = Title;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set through the typed setters; no BR id is known here.
    return false;
  }
}
