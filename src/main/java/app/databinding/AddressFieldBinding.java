/*
 * Keeps an address text field and an included custom_text_field layout in step with an
 * OfficeLocalityState view model, in both directions. Changes come in through setViewModel or
 * onFieldChange, and each one becomes a bit in mDirtyFlags. Later, executeBindings takes and
 * clears those bits under the lock and pushes only the affected values into the views. Text the
 * user types flows back through inputWatcher into viewModel.text. The constructor ends with
 * invalidateAll, so the first pass binds everything and installs the watcher; the included binding
 * is invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.ui.CountryFormState;
import app.ui.OfficeLocalityState;

import com.dalledex.zentevo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddressFieldBinding extends SearchFieldBinding  {

    /**
     * Slot 0, the root, contains one included custom_text_field, and its binding lands in slot 2
     * of the bindings array. The 4 is the size of the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_text_field"},
            new int[] {2},
            new int[] {R.layout.custom_text_field});
        sViewsWithIds = new SparseIntArray();
        // addressInputLayout has an id but no bound expression, so it is only mapped, into slot 3.
        // Slot 1 (editText) has neither an include nor an id entry and is found through its
        // binding tag.
        sViewsWithIds.put(R.id.addressInputLayout, 3);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        // Reverse half of the two-way text binding. It fires on each text change of editText and
        // copies the current text into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            java.lang.String callbackArg_0 = BindingAdapters.getTextValue(editText);
            // viewModel
            OfficeLocalityState viewModel = mViewModel;

            // With a null view model the typed text is dropped. The write sets the field directly
            // and marks no dirty bit, so typing never causes a rebind.
            if (viewModel != null) {
                viewModel.text = callbackArg_0;
            }
        }
    };

    /**
     * Bit meanings: 0x1 means the view model was replaced or wholly changed, 0x2 means its
     * countryState changed, 0x4 means the included binding changed, and 0x8 means a full rebind.
     * The field starts at -1 (all bits set) until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public AddressFieldBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills four slots: 0 is the root, 1 is editText,
        // 2 is the included binding and 3 is addressInputLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids (0 to 2) that onFieldChange dispatches on.
        super(bindingComponent, root, 3
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[3]
        , (CustomTextFieldBinding) bindings[2]
        );
        // The tags used to locate views during mapping are cleared. The root instead gets this
        // binding under R.id.dataBinding, so the binding can be looked up from the view.
        this.editText.setTag(null);
        setContainedBinding(this.inputField);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the first executeBindings sees a complete binding
        // with the 0x8 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. This is enough because 0x8 is part of every mask tested in
            // executeBindings, so any earlier bits are covered anyway.
            mDirtyFlags = 0x8L;
        }
        inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included custom_text_field also counts, since executeBindings runs
        // that binding too.
        if (inputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable OfficeLocalityState ViewModel) {
        // Moves observation to the new view model under local id 0; passing null just drops it.
        // After this, change events from the old view model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for the view model, 1 for its countryState (registered in
        // executeBindings) and 2 for the included binding. Each handler sets its bit only when
        // fieldId is 0 and returns true, which makes the framework request a rebind. Any other
        // fieldId returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OfficeLocalityState) object, fieldId);
            case 1 :
                return onChangeViewModelCountryState((CountryFormState) object, fieldId);
            case 2 :
                return onChangeInputField1((CustomTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OfficeLocalityState ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryState(CountryFormState ViewModelCountryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputField1(CustomTextFieldBinding InputField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        CountryFormState viewModelCountryState = null;
        OfficeLocalityState viewModel = mViewModel;

        // 0xb is 0x1|0x2|0x8. Example: a countryState change alone (0x2) skips the text read,
        // since 0x2 & 0x9 is 0. It still re-reads countryState, re-registers id 1 on it and hands
        // it to inputField.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.countryState
                        viewModelCountryState = viewModel.countryState;
                    }
                    // Re-registering on each pass moves observation to the current countryState
                    // object, or ends it when that object is null.
                    updateRegistration(1, viewModelCountryState);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.editText, viewModelText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind (0x8), so the watcher is attached once. Because the
            // watcher reads mViewModel when it fires, later setViewModel calls don't need to
            // reattach it.
            BindingAdapters.setTextWatcher(this.editText, null, null, null, inputWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.inputField.setInputModel(viewModelCountryState);
        }
        // Runs last so the included binding sees the input model just set. A lone 0x4 bit from
        // that binding reaches only this call.
        executeBindingsOn(this.inputField);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
