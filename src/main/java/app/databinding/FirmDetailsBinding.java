/*
 * Binds a firm details form to a CpFirmFormViewModel: six included custom_text_field bindings, an
 * address search input, a progress bar, a scroll view, a title and a localities empty text. Each
 * observed object or LiveData gets a local id, and a change to it lands in onFieldChange, which
 * sets one bit in mDirtyFlags. Later, executeBindings takes those bits under the lock, re-reads
 * only the branches whose masks they hit, and pushes the results to views and included bindings.
 * LiveData members update views only once setLifecycleOwner supplies an owner, which is also
 * passed to all six included bindings. Text typed into searchInput flows back through inputWatcher
 * into the first office location.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.ui.CountryFormState;
import app.ui.OfficeLocalityState;
import app.viewmodel.CpFirmFormViewModel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.Resource;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public class FirmDetailsBinding extends LeadFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds four includes (slots 9, 11, 12 and 14), slot 5 holds one (slot 10) and slot
        // 8 holds one (slot 13). All six are custom_text_field, matching the six included
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(4, 
            new String[] {"custom_text_field", "custom_text_field", "custom_text_field", "custom_text_field"},
            new int[] {9, 11, 12, 14},
            new int[] {R.layout.custom_text_field, R.layout.custom_text_field, 
                R.layout.custom_text_field, R.layout.custom_text_field});
        sIncludes.setIncludes(5, 
            new String[] {"custom_text_field"},
            new int[] {10},
            new int[] {R.layout.custom_text_field});
        sIncludes.setIncludes(8, 
            new String[] {"custom_text_field"},
            new int[] {13},
            new int[] {R.layout.custom_text_field});
        // Views that have ids but no bound expression are mapped into slots 15 to 30. The slots
        // below 15 hold the root, the include containers, the bound views and the included
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 15);
        sViewsWithIds.put(R.id.back_btn, 16);
        sViewsWithIds.put(R.id.pd_view, 17);
        sViewsWithIds.put(R.id.firm_details_title, 18);
        sViewsWithIds.put(R.id.nameLabel, 19);
        sViewsWithIds.put(R.id.officeLocationsLabel, 20);
        sViewsWithIds.put(R.id.addressInputLayout, 21);
        sViewsWithIds.put(R.id.addOfficeLocations, 22);
        sViewsWithIds.put(R.id.localitiesLabel, 23);
        sViewsWithIds.put(R.id.localitiesChipGroup, 24);
        sViewsWithIds.put(R.id.addLocalityChip, 25);
        sViewsWithIds.put(R.id.orgTypeLabel, 26);
        sViewsWithIds.put(R.id.gstLabel, 27);
        sViewsWithIds.put(R.id.reraIdLabel, 28);
        sViewsWithIds.put(R.id.addReraId, 29);
        sViewsWithIds.put(R.id.businessTypeLabel, 30);
    }
    // views
    @androidx.annotation.NonNull
    public final ProgressBar mboundView2;
    /**
     * mboundView2 (slot 2) and this scroll view (slot 3) are bound views without ids. They are
     * kept here because the request status drives their visibility: loading shows the progress bar
     * and success shows the scroll view.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView mboundView3;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        // Writes the searchInput text to the text field of the first element of officeLocations.
        // Every link in the chain is null-checked, and getFromList gives null for an empty list,
        // so with no office location the text is dropped. No dirty bit is set, so typing never
        // causes a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.officeLocations.get(0).text
            java.lang.String callbackArg_0 = BindingAdapters.getTextValue(searchInput);
            // viewModel
            CpFirmFormViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.officeLocations
                LiveData<List<OfficeLocalityState>> viewModelOfficeLocations = viewModel.officeLocations;

                if (viewModelOfficeLocations != null) {
                    List<OfficeLocalityState> viewModelOfficeLocationsGet = viewModelOfficeLocations.getValue();

                    if (viewModelOfficeLocationsGet != null) {
                        // read viewModel.officeLocations.get(0)
                        OfficeLocalityState viewModelOfficeLocationsInt0 = ViewDataBinding.getFromList(viewModelOfficeLocationsGet, 0);

                        if (viewModelOfficeLocationsInt0 != null) {
                            viewModelOfficeLocationsInt0.text = callbackArg_0;
                        }
                    }
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x40000 mirror local ids 0 to 18 as 1 << id; for example, id 16 maps to 0x10000.
     * 0x80000 means setViewModel ran and 0x100000 means a full rebind. Every mask in
     * executeBindings except the watcher's includes 0x180000, so a new view model or invalidateAll
     * refreshes every branch.
     */
    public long mDirtyFlags = -1L;

    public FirmDetailsBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 31 slots, numbered as in sIncludes and sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FirmDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 local observable ids, 0 to 18, matching the cases dispatched in onFieldChange.
        super(bindingComponent, root, 19
        , (Chip) bindings[25]
        , (TextView) bindings[22]
        , (TextView) bindings[29]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[21]
        , (ImageView) bindings[16]
        , (CustomTextFieldBinding) bindings[14]
        , (TextView) bindings[30]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[18]
        , (CustomTextFieldBinding) bindings[12]
        , (TextView) bindings[27]
        , (ChipGroup) bindings[24]
        , (TextView) bindings[7]
        , (TextView) bindings[23]
        , (CustomTextFieldBinding) bindings[10]
        , (CustomTextFieldBinding) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[5]
        , (CustomTextFieldBinding) bindings[11]
        , (TextView) bindings[26]
        , (View) bindings[17]
        , (CustomTextFieldBinding) bindings[13]
        , (TextView) bindings[28]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[1]
        );
        // Mapping tags on the bound views are cleared. Each included binding is adopted through
        // setContainedBinding, so its rebinding is driven from this binding's executeBindings.
        this.searchInput.setTag(null);
        setContainedBinding(this.nameField);
        setContainedBinding(this.phoneField);
        this.localitiesEmptyText.setTag(null);
        setContainedBinding(this.emailField);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        setContainedBinding(this.cityField);
        this.officeLocationsList.setTag(null);
        setContainedBinding(this.budgetField);
        setContainedBinding(this.notesField);
        this.reraIdList.setTag(null);
        this.titleText.setTag(null);
        // Lets the binding be found from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs only after every view field is assigned, so the first pass binds a complete object
        // with the 0x100000 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning is enough, because 0x100000 is part of every mask tested in
            // executeBindings.
            mDirtyFlags = 0x100000L;
        }
        // Each included binding gets its own full rebind too. Those rebinds run when
        // executeBindings reaches its executeBindingsOn calls at the end.
        cityField.invalidateAll();
        emailField.invalidateAll();
        budgetField.invalidateAll();
        phoneField.invalidateAll();
        notesField.invalidateAll();
        nameField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each of the six included bindings; any one
        // pending is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cityField.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (budgetField.hasPendingBindings()) {
            return true;
        }
        if (phoneField.hasPendingBindings()) {
            return true;
        }
        if (notesField.hasPendingBindings()) {
            return true;
        }
        if (nameField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CpFirmFormViewModel ViewModel) {
        // Unlike its members, the view model itself is not registered, so it raises no field
        // changes of its own. Only the 0x80000 bit makes the next pass read its new members.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The LiveData registrations here and in the included bindings update views only while an
        // owner is set. Without this call, the status, office location, organization type and
        // locality LiveData never reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        cityField.setLifecycleOwner(lifecycleOwner);
        emailField.setLifecycleOwner(lifecycleOwner);
        budgetField.setLifecycleOwner(lifecycleOwner);
        phoneField.setLifecycleOwner(lifecycleOwner);
        notesField.setLifecycleOwner(lifecycleOwner);
        nameField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id and sets that id's bit. Example: id
        // 12, the first location's countryState, sets 0x1000. A handler acts only when fieldId is
        // 0; any other fieldId returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNatureOfBusinessFieldsGet0((CountryFormState) object, fieldId);
            case 1 :
                return onChangeViewModelOfficeLocations((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelOrganizationTypeField((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNatureOfBusinessField((CountryFormState) object, fieldId);
            case 4 :
                return onChangeBudgetField1((CustomTextFieldBinding) object, fieldId);
            case 5 :
                return onChangePhoneField1((CustomTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeCityField1((CustomTextFieldBinding) object, fieldId);
            case 7 :
                return onChangeNotesField1((CustomTextFieldBinding) object, fieldId);
            case 8 :
                return onChangeViewModelFirmNameField((CountryFormState) object, fieldId);
            case 9 :
                return onChangeViewModelOfficeLocationsGetZero((OfficeLocalityState) object, fieldId);
            case 10 :
                return onChangeViewModelNatureOfBusinessFields((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeNameField1((CustomTextFieldBinding) object, fieldId);
            case 12 :
                return onChangeViewModelOfficeLocationsGetZeroCountryState((CountryFormState) object, fieldId);
            case 13 :
                return onChangeViewModelNatureOfBusinessDisplay((LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelNatureOfBusinessDisplayGet((CountryFormState) object, fieldId);
            case 15 :
                return onChangeViewModelOrganizationTypeFieldGet((CountryFormState) object, fieldId);
            case 16 :
                return onChangeViewModelRequestStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelShowLocalityEmpty((LiveData) object, fieldId);
            case 18 :
                return onChangeFirmNameField1((CustomTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNatureOfBusinessFieldsGet0(CountryFormState NatureOfBusinessFieldsGet0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficeLocations(androidx.lifecycle.MutableLiveData ViewModelOfficeLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganizationTypeField(LiveData ViewModelOrganizationTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNatureOfBusinessField(CountryFormState ViewModelNatureOfBusinessField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBudgetField1(CustomTextFieldBinding BudgetField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneField1(CustomTextFieldBinding PhoneField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityField1(CustomTextFieldBinding CityField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotesField1(CustomTextFieldBinding NotesField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirmNameField(CountryFormState ViewModelFirmNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficeLocationsGetZero(OfficeLocalityState ViewModelOfficeLocationsGetZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNatureOfBusinessFields(androidx.lifecycle.MutableLiveData ViewModelNatureOfBusinessFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField1(CustomTextFieldBinding NameField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficeLocationsGetZeroCountryState(CountryFormState ViewModelOfficeLocationsGetZeroCountryState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNatureOfBusinessDisplay(LiveData ViewModelNatureOfBusinessDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNatureOfBusinessDisplayGet(CountryFormState ViewModelNatureOfBusinessDisplayGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrganizationTypeFieldGet(CountryFormState ViewModelOrganizationTypeFieldGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestStatus(androidx.lifecycle.MutableLiveData ViewModelRequestStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLocalityEmpty(LiveData ViewModelShowLocalityEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirmNameField1(CustomTextFieldBinding FirmNameField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. Changes that arrive during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOfficeLocationsGetZeroText = null;
        CountryFormState viewModelOfficeLocationsGetZeroCountryState = null;
        CountryFormState viewModelOrganizationTypeFieldGet = null;
        CountryFormState viewModelNatureOfBusinessField = null;
        CountryFormState viewModelFirmNameField = null;
        CountryFormState natureOfBusinessFieldsGet0 = null;
        CountryFormState viewModelNatureOfBusinessDisplayGet = null;
        int viewModelRequestStatusSuccessVisibility = 0;
        int viewModelRequestStatusLoadingVisibility = 0;
        int viewModelShowLocalityEmptyVisibility = 0;
        CpFirmFormViewModel viewModel = mViewModel;

        // 0x1bf70f is every bit except the included bindings' own bits (0x10, 0x20, 0x40, 0x80,
        // 0x800 and 0x40000). A change inside an included field therefore skips all reads here and
        // only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1bf70fL) != 0) {

            // This is the office location branch: 0x2 is the list LiveData, 0x200 its first
            // element and 0x1000 that element's countryState, plus 0x180000. Example: a new list
            // (0x2) re-reads the whole chain, re-registers ids 1, 9 and 12, resets the searchInput
            // text and resets emailField's model.
            if ((dirtyFlags & 0x181202L) != 0) {
                LiveData<List<OfficeLocalityState>> viewModelOfficeLocations = null;
                if (viewModel != null) {
                    // read viewModel.officeLocations
                    viewModelOfficeLocations = viewModel.officeLocations;
                }
                // Re-registering on each pass keeps ids 1, 9 and 12 on the current objects. When a
                // link is null, the later ids register null, which ends their observation.
                updateLiveDataRegistration(1, viewModelOfficeLocations);
                List<OfficeLocalityState> viewModelOfficeLocationsGet = null;
                if (viewModelOfficeLocations != null) {
                    viewModelOfficeLocationsGet = viewModelOfficeLocations.getValue();
                }
                OfficeLocalityState viewModelOfficeLocationsGetZero = null;
                if (viewModelOfficeLocationsGet != null) {
                    // read viewModel.officeLocations.get(0)
                    viewModelOfficeLocationsGetZero = getFromList(viewModelOfficeLocationsGet, 0);
                }
                updateRegistration(9, viewModelOfficeLocationsGetZero);
                if (viewModelOfficeLocationsGetZero != null) {
                    viewModelOfficeLocationsGetZeroCountryState = viewModelOfficeLocationsGetZero.countryState;
                }
                updateRegistration(12, viewModelOfficeLocationsGetZeroCountryState);
                // 0x180202 leaves out 0x1000. A change to only the first element's countryState
                // refreshes emailField but does not rewrite the searchInput text.
                if ((dirtyFlags & 0x180202L) != 0 && viewModelOfficeLocationsGetZero != null) {
                    viewModelOfficeLocationsGetZeroText = viewModelOfficeLocationsGetZero.text;
                }
            }
            // Organization type: 0x4 is the LiveData and 0x8000 its current value. The value is
            // registered under id 15 and given to budgetField.
            if ((dirtyFlags & 0x188004L) != 0) {
                LiveData<CountryFormState> viewModelOrganizationTypeField = null;
                if (viewModel != null) {
                    viewModelOrganizationTypeField = viewModel.organizationTypeField;
                }
                updateLiveDataRegistration(2, viewModelOrganizationTypeField);
                if (viewModelOrganizationTypeField != null) {
                    viewModelOrganizationTypeFieldGet = viewModelOrganizationTypeField.getValue();
                }
                updateRegistration(15, viewModelOrganizationTypeFieldGet);
            }
            // natureOfBusinessField is a plain member rather than LiveData. It is observed under
            // id 3 and passed to phoneField.
            if ((dirtyFlags & 0x180008L) != 0) {
                if (viewModel != null) {
                    viewModelNatureOfBusinessField = viewModel.natureOfBusinessField;
                }
                updateRegistration(3, viewModelNatureOfBusinessField);
            }
            // firmNameField is observed under id 8 and passed to cityField.
            if ((dirtyFlags & 0x180100L) != 0) {
                if (viewModel != null) {
                    viewModelFirmNameField = viewModel.firmNameField;
                }
                updateRegistration(8, viewModelFirmNameField);
            }
            // For the natureOfBusinessFields list, 0x400 is the LiveData and 0x1 its first element
            // (id 0), which goes to notesField. A null or empty list gives notesField a null
            // model.
            if ((dirtyFlags & 0x180401L) != 0) {
                LiveData<List<CountryFormState>> viewModelNatureOfBusinessFields = null;
                if (viewModel != null) {
                    viewModelNatureOfBusinessFields = viewModel.natureOfBusinessFields;
                }
                updateLiveDataRegistration(10, viewModelNatureOfBusinessFields);
                List<CountryFormState> natureOfBusinessFieldsGet = null;
                if (viewModelNatureOfBusinessFields != null) {
                    natureOfBusinessFieldsGet = viewModelNatureOfBusinessFields.getValue();
                }
                if (natureOfBusinessFieldsGet != null) {
                    natureOfBusinessFieldsGet0 = getFromList(natureOfBusinessFieldsGet, 0);
                }
                updateRegistration(0, natureOfBusinessFieldsGet0);
            }
            // natureOfBusinessDisplay: 0x2000 is the LiveData and 0x4000 its value, registered
            // under id 14 and passed to nameField.
            if ((dirtyFlags & 0x186000L) != 0) {
                LiveData<CountryFormState> viewModelNatureOfBusinessDisplay = null;
                if (viewModel != null) {
                    viewModelNatureOfBusinessDisplay = viewModel.natureOfBusinessDisplay;
                }
                updateLiveDataRegistration(13, viewModelNatureOfBusinessDisplay);
                if (viewModelNatureOfBusinessDisplay != null) {
                    viewModelNatureOfBusinessDisplayGet = viewModelNatureOfBusinessDisplay.getValue();
                }
                updateRegistration(14, viewModelNatureOfBusinessDisplayGet);
            }
            // 0x10000 is the status LiveData. SUCCESS makes the scroll view and the title VISIBLE,
            // and LOADING makes the progress bar VISIBLE. Any other status, or null, leaves all
            // three GONE. Example: LOADING gives mboundView2 VISIBLE and both mboundView3 and
            // titleText GONE.
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData<Resource.Status> viewModelRequestStatus = null;
                if (viewModel != null) {
                    viewModelRequestStatus = viewModel.requestStatus;
                }
                updateLiveDataRegistration(16, viewModelRequestStatus);
                Resource.Status viewModelRequestStatusGet = null;
                if (viewModelRequestStatus != null) {
                    viewModelRequestStatusGet = viewModelRequestStatus.getValue();
                }
                boolean viewModelRequestStatusSuccess = viewModelRequestStatusGet == Resource.Status.SUCCESS;
                boolean viewModelRequestStatusLoading = viewModelRequestStatusGet == Resource.Status.LOADING;
                if ((dirtyFlags & 0x190000L) != 0) {
                    dirtyFlags |= viewModelRequestStatusSuccess ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x190000L) != 0) {
                    dirtyFlags |= viewModelRequestStatusLoading ? 0x4000000L : 0x2000000L;
                }
                viewModelRequestStatusSuccessVisibility = viewModelRequestStatusSuccess ? View.VISIBLE : View.GONE;
                viewModelRequestStatusLoadingVisibility = viewModelRequestStatusLoading ? View.VISIBLE : View.GONE;
            }
            // safeUnbox turns a missing LiveData or a null value into false, so the empty text
            // stays GONE until the LiveData holds true.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowLocalityEmpty = null;
                if (viewModel != null) {
                    viewModelShowLocalityEmpty = viewModel.showLocalityEmpty;
                }
                updateLiveDataRegistration(17, viewModelShowLocalityEmpty);
                boolean viewModelShowLocalityEmptyBooleanGet = safeUnbox(viewModelShowLocalityEmpty != null ? viewModelShowLocalityEmpty.getValue() : null);
                if ((dirtyFlags & 0x1a0000L) != 0) {
                    dirtyFlags |= viewModelShowLocalityEmptyBooleanGet ? 0x1000000L : 0x800000L;
                }
                viewModelShowLocalityEmptyVisibility = viewModelShowLocalityEmptyBooleanGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x180202L) != 0) {
            // Shows the first office location's text, or null when there is none.
            BindingAdapters.setText(this.searchInput, viewModelOfficeLocationsGetZeroText);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Runs only on a full rebind, so the watcher is attached once. It reads mViewModel
            // when it fires, so setViewModel doesn't need to reattach it.
            BindingAdapters.setTextWatcher(this.searchInput, null, null, null, inputWatcher);
        }
        if ((dirtyFlags & 0x186000L) != 0) {
            this.nameField.setInputModel(viewModelNatureOfBusinessDisplayGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.phoneField.setInputModel(viewModelNatureOfBusinessField);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.localitiesEmptyText.setVisibility(viewModelShowLocalityEmptyVisibility);
        }
        if ((dirtyFlags & 0x181202L) != 0) {
            this.emailField.setInputModel(viewModelOfficeLocationsGetZeroCountryState);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            // All three views share the one status read above; SUCCESS and LOADING are exclusive,
            // so at most one group is visible.
            this.mboundView2.setVisibility(viewModelRequestStatusLoadingVisibility);
            this.mboundView3.setVisibility(viewModelRequestStatusSuccessVisibility);
            this.titleText.setVisibility(viewModelRequestStatusSuccessVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            this.cityField.setInputModel(viewModelFirmNameField);
        }
        if ((dirtyFlags & 0x188004L) != 0) {
            this.budgetField.setInputModel(viewModelOrganizationTypeFieldGet);
        }
        if ((dirtyFlags & 0x180401L) != 0) {
            this.notesField.setInputModel(natureOfBusinessFieldsGet0);
        }
        // Included bindings run last, after their input models are set above. These calls also
        // carry out rebinds triggered only by the included bindings' own bits.
        executeBindingsOn(this.cityField);
        executeBindingsOn(this.emailField);
        executeBindingsOn(this.budgetField);
        executeBindingsOn(this.phoneField);
        executeBindingsOn(this.notesField);
        executeBindingsOn(this.nameField);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
