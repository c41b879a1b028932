/*
 * Keeps a personal details form in step with a ChannelPartnerViewModel. A status LiveData chooses
 * which of the progress bar, error text, scroll view and save button are shown, and an
 * alternatePhoneVisible LiveData sets the visibility of pleaseSelectButton. Three CountryFormState
 * objects feed the included name, email and firm text-field bindings. Change handlers and
 * setViewModel record bits in mDirtyFlags. executeBindings then takes and clears those bits under
 * the lock, rereads only the values whose bits are set, re-registers their observers and updates
 * the matching views. The included bindings share this binding's lifecycle owner, invalidation and
 * pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.CountryFormState;
import app.viewmodel.ChannelPartnerViewModel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Resource;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class PersonalDetailsBindingImpl extends PersonalDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 16 are changes from the included name, email and phone bindings. Bits 4 and 8
     * come from the status and alternatePhoneVisible LiveData, and 32, 64 and 128 from the view
     * model's nameField, firmField and emailField. 256 means a new view model and 512 means
     * invalidateAll. Higher bits go only on the local copy in executeBindings.
     */
    public long mDirtyFlags;
    /**
     * These two views are bound here but not stored by the superclass: the ProgressBar from slot 2
     * and the ScrollView from slot 4.
     */
    public final ProgressBar mboundView2;
    public final ScrollView mboundView4;

    static {
        // 24 matches the slot count given to mapBindings. The three custom_text_field includes
        // inside slot 5 go to slots 7, 8 and 9, which the private constructor passes on as
        // nameField, emailField and firmField.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(5, new String[]{"custom_text_field", "custom_text_field", "custom_text_field"}, new int[]{7, 8, 9}, new int[]{R.layout.custom_text_field, R.layout.custom_text_field, R.layout.custom_text_field});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 10);
        sViewsWithIds.put(R.id.cp_back_btn, 11);
        sViewsWithIds.put(R.id.pd_view, 12);
        sViewsWithIds.put(R.id.personal_details_title, 13);
        sViewsWithIds.put(R.id.nameLabel, 14);
        sViewsWithIds.put(R.id.phoneLabel, 15);
        sViewsWithIds.put(R.id.phone_layout, 16);
        sViewsWithIds.put(R.id.alternatePhoneView, 17);
        sViewsWithIds.put(R.id.addAlternatePhone, 18);
        sViewsWithIds.put(R.id.emailLabel, 19);
        sViewsWithIds.put(R.id.localitiesLabel, 20);
        sViewsWithIds.put(R.id.localitiesChipGroup, 21);
        sViewsWithIds.put(R.id.addLocalityChip, 22);
        sViewsWithIds.put(R.id.firmLabel, 23);
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags together under the lock means a change that arrives while
        // this pass runs sets new bits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChannelPartnerViewModel viewModel = this.viewModel;
        CountryFormState nameFieldModel = null;
        CountryFormState firmFieldModel = null;
        CountryFormState emailFieldModel = null;
        int successVisibility = 0;
        int errorVisibility = 0;
        int loadingVisibility = 0;
        int alternatePhoneVisibility = 0;
        // 0x3ec holds every bit that needs a value read from the view model: 4, 8, 32, 64, 128,
        // 256 and 512. Each inner mask pairs one change bit with 256 and 512, so a new view model
        // or invalidateAll refreshes everything. For example, a status change alone gives 4, which
        // matches 0x304 but none of the other masks.
        if ((0x3ecL & dirtyFlags) != 0) {
            long statusFlags = dirtyFlags & 0x304L;
            if (statusFlags != 0) {
                LiveData statusData = viewModel != null ? viewModel.status : null;
                // Registering the LiveData as local field 2 makes later status changes call
                // onFieldChange with id 2; passing null drops the previous registration.
                updateLiveDataRegistration(2, statusData);
                // With no view model or no value, status is null, so all three flags below are
                // false and every status-driven view is set to GONE.
                Resource.Status status = statusData != null ? (Resource.Status) statusData.getValue() : null;
                boolean isSuccess = status == Resource.Status.SUCCESS;
                boolean isError = status == Resource.Status.ERROR;
                boolean isLoading = status == Resource.Status.LOADING;
                if (statusFlags != 0) {
                    dirtyFlags |= isSuccess ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= isError ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= isLoading ? 8192L : 4096L;
                }
                // For example, LOADING shows the progress bar and hides the error text, scroll view
                // and save button.
                successVisibility = isSuccess ? View.VISIBLE : View.GONE;
                errorVisibility = isError ? View.VISIBLE : View.GONE;
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
            long alternatePhoneFlags = dirtyFlags & 0x308L;
            if (alternatePhoneFlags != 0) {
                LiveData<Boolean> alternatePhoneVisible = viewModel != null ? viewModel.alternatePhoneVisible : null;
                updateLiveDataRegistration(3, alternatePhoneVisible);
                // safeUnbox turns a null value into false, so a missing LiveData or an unset value
                // hides pleaseSelectButton.
                boolean showAlternatePhone = ViewDataBinding.safeUnbox(alternatePhoneVisible != null ? alternatePhoneVisible.getValue() : null);
                if (alternatePhoneFlags != 0) {
                    dirtyFlags |= showAlternatePhone ? 131072L : 65536L;
                }
                alternatePhoneVisibility = showAlternatePhone ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    nameFieldModel = viewModel.nameField;
                }
                // Local fields 5, 6 and 7 watch the three CountryFormState objects; their changes
                // set bits 32, 64 and 128 through onFieldChange.
                updateRegistration(5, nameFieldModel);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    firmFieldModel = viewModel.firmField;
                }
                updateRegistration(6, firmFieldModel);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    emailFieldModel = viewModel.emailField;
                }
                updateRegistration(7, emailFieldModel);
            }
        }
        // Views are touched only after all values are read. Each view uses the same mask as the
        // value it shows, so it changes only when its source or the view model changed.
        if ((0x304L & dirtyFlags) != 0) {
            this.errorText.setVisibility(errorVisibility);
            this.mboundView2.setVisibility(loadingVisibility);
            this.mboundView4.setVisibility(successVisibility);
            this.saveButton.setVisibility(successVisibility);
        }
        if ((0x380L & dirtyFlags) != 0) {
            this.emailField.setInputModel(emailFieldModel);
        }
        if ((0x340L & dirtyFlags) != 0) {
            this.firmField.setInputModel(firmFieldModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.pleaseSelectButton.setVisibility(alternatePhoneVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.nameField.setInputModel(nameFieldModel);
        }
        // The included bindings run after their input models are set, so each one applies its new
        // model within this same pass.
        executeBindingsOn(this.nameField);
        executeBindingsOn(this.emailField);
        executeBindingsOn(this.firmField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings counts as pending here, even when
        // this binding's own flags are clear.
        if (this.nameField.hasPendingBindings()) {
            return true;
        }
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        if (this.firmField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, and every inner mask in executeBindings contains it. The three
            // included bindings are then invalidated so that they rebind as well.
            this.mDirtyFlags = 512;
        }
        this.nameField.invalidateAll();
        this.emailField.invalidateAll();
        this.firmField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field id chooses the handler: 0, 1 and 4 for the included bindings, 2 and 3
        // for the LiveData values, and 5 to 7 for the form state objects. Each handler reacts only
        // to fieldId 0 and returns whether it recorded a bit.
        switch (localFieldId) {
            case 0:
                return onChangeNameField((CustomTextFieldBinding) observable, fieldId);
            case 1:
                return onChangeEmailField((CustomTextFieldBinding) observable, fieldId);
            case 2:
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 3:
                return onChangeViewModelAlternatePhoneVisible((LiveData) observable, fieldId);
            case 4:
                return onChangePhoneField((CustomTextFieldBinding) observable, fieldId);
            case 5:
                return onChangeViewModelPhoneField((CountryFormState) observable, fieldId);
            case 6:
                return onChangeViewModelSearchField((CountryFormState) observable, fieldId);
            case 7:
                return onChangeViewModelEmailField((CountryFormState) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ChannelPartnerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 is in every inner mask, so a new view model rereads every value and replaces
            // every registration.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    public PersonalDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PersonalDetailsBindingImpl(DataBindingComponent bindings, View root, Object[] objArr) {
        // The 8 gives observable field ids 0 to 7. Arguments are matched by position, so nameField
        // takes slot 7, emailField slot 8, firmField slot 9 and errorText slot 1.
        super(bindings, root, 8, (TextView) objArr[18], (Chip) objArr[22], (View) objArr[17], (ImageView) objArr[11], (TextView) objArr[1], (CustomTextFieldBinding) objArr[8], (TextView) objArr[19], (CustomTextFieldBinding) objArr[9], (TextView) objArr[23], (ConstraintLayout) objArr[10], (ChipGroup) objArr[21], (TextView) objArr[6], (TextView) objArr[20], (CustomTextFieldBinding) objArr[7], (TextView) objArr[14], (View) objArr[12], (ConstraintLayout) objArr[5], (TextView) objArr[13], (TextView) objArr[15], (LinearLayout) objArr[16], (MaterialButton) objArr[3]);
        // All bits stay set until invalidateAll, at the end of construction, narrows the flags to
        // 512.
        this.mDirtyFlags = -1;
        this.errorText.setTag(null);
        ViewDataBinding emailBinding = this.emailField;
        if (emailBinding != null) {
            // A contained binding lets this binding drive the include's rebinds. The null check
            // skips an include that mapBindings did not produce.
            setContainedBinding(emailBinding);
        }
        ViewDataBinding firmBinding = this.firmField;
        if (firmBinding != null) {
            setContainedBinding(firmBinding);
        }
        this.pleaseSelectButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // These views are kept here because the superclass stores no field for slots 2 and 4.
        this.mboundView2 = (ProgressBar) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ScrollView) objArr[4];
        this.mboundView4.setTag(null);
        ViewDataBinding nameBinding = this.nameField;
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        this.personalDetailsLayout.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Bit 1 makes hasPendingBindings report true. No mask in executeBindings contains it, and the
     * include is rebound through executeBindingsOn in every pass; bits 2 and 16 behave the same
     * way.
     */
    private boolean onChangeNameField(CustomTextFieldBinding NameField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEmailField(CustomTextFieldBinding EmailField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePhoneField(CustomTextFieldBinding PhoneField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 4 selects the status branch in executeBindings, which rereads the value and resets all
     * four status-driven visibilities.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData status, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 selects the branch that rereads alternatePhoneVisible and sets the visibility of
     * pleaseSelectButton.
     */
    private boolean onChangeViewModelAlternatePhoneVisible(LiveData valueLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 128 makes the next pass fetch viewModel.emailField again and hand it to the included
     * emailField binding.
     */
    private boolean onChangeViewModelEmailField(CountryFormState EmailField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local field 5 is where viewModel.nameField is registered. Bit 32 belongs to the name mask,
     * so the next pass resets the input model of nameField.
     */
    private boolean onChangeViewModelPhoneField(CountryFormState PhoneField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 belongs to the firm mask, so a change in local field 6 refreshes the input model of
     * firmField.
     */
    private boolean onChangeViewModelSearchField(CountryFormState SearchField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.nameField.setLifecycleOwner(owner);
        this.emailField.setLifecycleOwner(owner);
        this.firmField.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
