/*
 * Binds a sheet holding a text input, header, back button, reasons list and submit button, and
 * passes them to AddressFormBinding. The text input is tied into the binding cycle: onFieldChange
 * records a change in observable slot 0, executeBindings resets that slot's LiveData registration
 * and the input's text, and on a full invalidation it attaches a text watcher whose
 * InverseBindingListener is textChangeListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import app.adapters.BindingAdapters;

import com.dalledex.zentevo.R;

public class ReasonsSheetBindingImpl extends AddressFormBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.reasonsList, 4);
        sViewsWithIds.put(R.id.submitBtn, 5);
    }
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // reads the edited text back; the value is not stored anywhere
            BindingAdapters.getText(inputEditText);
        }
    };
    public ReasonsSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ReasonsSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves one observable slot, index 0, which
        // onFieldChange and updateLiveDataRegistration both refer to.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dalledex.zentevo.views.NoScrollExpandableListView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.inputEditText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false, which tells the framework
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.MutableLiveData ViewModelInputText, int fieldId) {
        // Field id 0 means the LiveData value as a whole changed, so the bit is set and true is
        // returned to request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 0x7 matches any pending bit. Passing null as the LiveData unregisters whatever slot
        // 0 was observing, so later changes to it no longer reach onFieldChange.
        if ((dirtyFlags & 0x7L) != 0) {
                updateLiveDataRegistration(0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.inputEditText, null);
        }
        // Bit 0x4 is set only by invalidateAll, so the watcher is attached on the first pass and
        // after each full invalidation, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextWatcher(this.inputEditText, null, null, null, textChangeListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
