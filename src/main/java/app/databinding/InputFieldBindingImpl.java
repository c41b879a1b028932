/*
 * Binds a Material text field both ways to a CountryFormState: model values set hint, error, end
 * icon, box colour, enabled and focusable state and text, and typed text is written back to the
 * model. setInputModel registers the model under local field 0 so its whole-object change notices
 * arrive through onFieldChange; both paths set bit 0x1 and request a rebind. executeBindings
 * applies model values on bit 0x1 or the full-invalidation bit 0x2, and attaches the text watcher
 * only on 0x2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.dalledex.zentevo.R;

import app.adapters.BindingAdapters;
import app.ui.CountryFormState;

public class InputFieldBindingImpl extends CustomTextFieldBinding {

  // Copies the text typed into the field back into the model.
  public InverseBindingListener inputEditTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String callbackArg_0 = BindingAdapters.getTextString(InputFieldBindingImpl.this.inputEditText);
          CountryFormState inputModel = InputFieldBindingImpl.this.model;
          // Text typed while no model is set is dropped rather than stored.
          if (inputModel != null) {
              inputModel.setText(callbackArg_0);
          }
      }
  };

  public long mDirtyFlags = -1L;

  public InputFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No include or id tables: the three slots hold the root, the layout and the edit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the observed model.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.inputLayout.setTag(null);
    this.inputEditText.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setInputModel(CountryFormState InputModel) {
    // Moves the observation at local field 0 to the new model, so notices from a previous model
    // stop arriving.
    updateRegistration(0, InputModel);
    this.model = InputModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInputModel((CountryFormState) object, fieldId);
    }
    return false;
  }
  // Field id 0 means that every property of the model changed.
  private boolean onChangeInputModel(CountryFormState InputModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CountryFormState inputModel = this.model;
    Integer inputModelEndIconId = null;
    String inputModelHint = null;
    boolean inputModelFocusable = false;
    String inputModelErrorText = null;
    String inputModelText = null;
    boolean inputModelEndIconIdJavaLangObjectNull = false;
    boolean inputModelEnabledInputModelReadOnly = false;
    int boxBackgroundColor = 0;

    // Runs on a model change or full invalidation; with no model the defaults apply: not
    // read-only, so a transparent box and an enabled field, not focusable, and no icon, hint,
    // error or text.
    if ((dirtyFlags & 0x3L) != 0) {
            boolean inputModelReadOnly_1 = false;
            if(inputModel != null) {
              inputModelEndIconId = inputModel.endIconId;
              inputModelHint = inputModel.hint;
              inputModelFocusable = inputModel.focusable;
              inputModelErrorText = inputModel.errorText;
              inputModelReadOnly_1 = inputModel.readOnly;
              inputModelText = inputModel.text;
            }
          if(inputModelReadOnly_1) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        inputModelEndIconIdJavaLangObjectNull = (inputModelEndIconId) != (null);
        // For example a read-only model gets the base_gray_05 box colour and a disabled edit text;
        // an editable one gets transparent and stays enabled.
        int backgroundColorRes = inputModelReadOnly_1 ? R.color.base_gray_05 : R.color.transparent;
        inputModelEnabledInputModelReadOnly = !inputModelReadOnly_1;
          // Bit 0x20 on the local copy marks that an end icon id exists and its drawable must be
          // loaded.
          if(inputModelEndIconIdJavaLangObjectNull) {
                  dirtyFlags |= 0x20L;
              }
              else {
                  dirtyFlags |= 0x10L;
              }
        boxBackgroundColor = getRoot().getContext().getColor(backgroundColorRes);
    }
    Drawable endIconDrawable = null;
    if ((dirtyFlags & 0x20L) != 0) {
        // safeUnbox is reached only with a non-null id, because 0x20 is set only in that case.
        endIconDrawable = getRoot().getContext().getDrawable(safeUnbox(inputModelEndIconId));
    }
    // Clears the drawable when model values are not being applied or the id is null, so a model
    // without an icon removes any icon left from a previous model.
    if ((dirtyFlags & 0x3L) == 0 || !inputModelEndIconIdJavaLangObjectNull) {
        endIconDrawable = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.inputLayout.setHint(inputModelHint);
      this.inputLayout.setError(inputModelErrorText);
      this.inputLayout.setBoxBackgroundColor(boxBackgroundColor);
      this.inputLayout.setEndIconDrawable(endIconDrawable);
      this.inputEditText.setEnabled(inputModelEnabledInputModelReadOnly);
      this.inputEditText.setFocusable(inputModelFocusable);
      BindingAdapters.setText(this.inputEditText, inputModelText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Attached on full invalidation only, not on each model change; the listener reads the
        // model at call time, so it follows model swaps.
        BindingAdapters.setTextWatcher(this.inputEditText, null, null, null, inputEditTextandroidTextAttrChanged);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variables are set through the typed setters; no BR id is known here.
    return false;
  }
}
