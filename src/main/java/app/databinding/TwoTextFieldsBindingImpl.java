/*
 * Feeds the two CountryFormState objects of a CountryPickerState into two included text-field
 * bindings. setViewModel and the change handlers record bits in mDirtyFlags. executeBindings then
 * takes and clears those bits, fetches again each form state whose bit is set, re-registers it and
 * passes it to its include, and finally runs both includes. Invalidation and pending state pass
 * from this binding down to the two children.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.CountryFormState;
import app.state.CountryPickerState;

import com.dalledex.zentevo.R;

public class TwoTextFieldsBindingImpl extends TwoTextFieldsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits 1 and 8 are changes in the view model's first and second form state, 2 and 4 are
     * changes in the first and second include, 16 is a new view model and 32 is invalidateAll.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The two includes directly under the root, slot 0, take slots 1 and 2, which the private
        // constructor passes on as firstField and secondField.
        includedLayouts.setIncludes(0, new String[]{"custom_text_field", "custom_text_field"}, new int[]{1, 2}, new int[]{R.layout.custom_text_field, R.layout.custom_text_field});
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags together under the lock keeps a change made during
            // this pass for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CountryPickerState viewModel = this.viewModel;
        CountryFormState firstFieldModel = null;
        CountryFormState secondFieldModel = null;
        // 57 is 1, 8, 16 and 32: every bit that needs a value read. 49 is 1, 16 and 32, and 56 is
        // 8, 16 and 32. For example, a change in the second form state sets 8, which matches only
        // 56, so only secondField gets a new model.
        if ((57 & j) != 0) {
            if ((j & 49) != 0) {
                if (viewModel != null) {
                    firstFieldModel = viewModel.firstField;
                }
                // Registering the value as local field 0 routes its changes to onFieldChange with
                // id 0; with no view model, the null drops the old registration.
                updateRegistration(0, firstFieldModel);
            }
            if ((j & 56) != 0) {
                if (viewModel != null) {
                    secondFieldModel = viewModel.secondField;
                }
                updateRegistration(3, secondFieldModel);
            }
        }
        if ((j & 49) != 0) {
            this.firstField.setInputModel(firstFieldModel);
        }
        if ((j & 56) != 0) {
            this.secondField.setInputModel(secondFieldModel);
        }
        // Both includes run on every pass after any new model is set, so include-only changes,
        // bits 2 and 4, need no mask.
        executeBindingsOn(this.firstField);
        executeBindingsOn(this.secondField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstField.hasPendingBindings()) {
            return true;
        }
        if (this.secondField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        this.firstField.invalidateAll();
        this.secondField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Ids 0 and 3 are the form states registered in executeBindings, and ids 1 and 2 are the
        // included bindings; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeViewModelFirstField((CountryFormState) observable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeFirstField((CustomTextFieldBinding) observable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeSecondField((CustomTextFieldBinding) observable, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelSecondField((CountryFormState) observable, fieldId);
    }

    @Override
    public void setViewModel(CountryPickerState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in both masks, so a new view model refreshes both fields and their
            // registrations.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    public TwoTextFieldsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private TwoTextFieldsBindingImpl(DataBindingComponent bindings, View root, Object[] objArr) {
        // The 4 gives the observable field ids 0 to 3 that onFieldChange handles.
        super(bindings, root, 4, (CustomTextFieldBinding) objArr[1], (CustomTextFieldBinding) objArr[2]);
        this.mDirtyFlags = -1;
        CustomTextFieldBinding customTextFieldBinding = this.firstField;
        if (customTextFieldBinding != null) {
            setContainedBinding(customTextFieldBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        CustomTextFieldBinding customTextFieldBinding2 = this.secondField;
        if (customTextFieldBinding2 != null) {
            setContainedBinding(customTextFieldBinding2);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeFirstField(CustomTextFieldBinding FirstField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSecondField(CustomTextFieldBinding SecondField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 1 is in masks 49 and 57, so the next pass fetches viewModel.firstField again.
     */
    private boolean onChangeViewModelFirstField(CountryFormState ViewModelFirstField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 8 is in masks 56 and 57, so the next pass fetches viewModel.secondField again.
     */
    private boolean onChangeViewModelSecondField(CountryFormState ViewModelSecondField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
