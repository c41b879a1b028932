/*
 * Binds the reason input two-way to viewModel.title. executeBindings pushes the LiveData value
 * into the field and registers an observer on it, while editTextWatcher writes typed text back
 * into the LiveData. Dirty bit 0 marks a title change reported through onFieldChange, bit 1 a new
 * view model, and bit 2 a full invalidate. The LiveData is only observed while the binding has a
 * lifecycle owner, so without one, title changes do not reach the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dalledex.zentevo.R;

import app.viewmodel.EventDetailViewModel;

@SuppressWarnings("unchecked")
public class ReasonsFormBinding extends ReasonsFormBase {
  /**
   * Slot 1, the reason input, has no entry because it carries an expression and is found by tag;
   * mapBindings fills slots 0 to 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.back_btn, 3);
    sViewsWithIds.put(R.id.reasonsRadioGroup, 4);
    sViewsWithIds.put(R.id.submitBtn, 5);
  }

  public ReasonsFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ReasonsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable field slots; the single LiveData registration uses index
    // 0.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.RadioGroup) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      );
    this.reasonEditText.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public long mDirtyFlags = -1L;
  
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Field slot 0 is viewModel.title. No other slot is registered, so any other id returns false
    // and causes no rebind.
    switch(localFieldId) {
        case (0) : {
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable, fieldId);
        }
    }
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGetValue = null;
    EventDetailViewModel viewModel = mViewModel;

    if ((dirtyFlags & 7L)  != 0) {

        // read viewModel != null ? viewModel.title : null
        viewModelTitle = (viewModel != null ? viewModel.title : null);
        // Re-registering on every change moves the observer when the view model or its title
        // object is replaced; a null title drops the previous registration.
        updateLiveDataRegistration(0, viewModelTitle);
        // read viewModel.title.getValue()
        viewModelTitleGetValue = (viewModelTitle != null ? viewModelTitle.getValue() : null);
    }
    if ((dirtyFlags & 7L) != 0) {
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
        // Because of this, text written back by the watcher does not cycle back into the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEditText, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 4L) != 0) {
        // Only a full invalidate installs the watcher, so it is attached at first bind and on each
        // invalidateAll, not on every title change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, null, null, editTextWatcher);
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
        mDirtyFlags = 4L;
    }
    requestRebind();
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a fieldId of 0 marks the title dirty; returning true makes the base class request a
    // rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  @Override
  public void setViewModel(EventDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Setting bit 1 alone is enough, because the mask-7 branch re-reads title from the new view
    // model and moves the observer.
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  // writes the edited text back into viewModel.title
  public InverseBindingListener editTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after the text changes; if the view model or its title is null, the typed text is
      // dropped. Example: typing "late" sets title to "late"; the LiveData then reports to field
      // slot 0, which sets bit 0, and the next pass calls setText with the same string, changing
      // nothing.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEditText);
      EventDetailViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = viewModel.title;
        if (viewModelTitle != null) {
          // LiveData.setValue must be called on the main thread.
          viewModelTitle.setValue(callbackArg_0);
        }
      }
    }
  };

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set through the typed setters; no BR id is known here.
    return false;
  }
}
