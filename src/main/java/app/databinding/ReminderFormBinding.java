/*
 * Binds the reminder form to an AddEventViewModel. setViewModel and invalidateAll raise dirty
 * bits, and executeBindings registers observables reached through the model: the project,
 * channel-partner and date form states and the event type, event config and search query LiveData.
 * Their changes return through onFieldChange as further bits, one per local field. Each pass
 * clears the bits, re-reads only sources whose mask bits are set, feeds form states to the three
 * includes, option names to the chips and the query to the EditText, then runs the includes.
 * Typing writes back through textChangeCallback; chip clicks pick an option by position.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.generated.callback.OnClickListener;
import app.ui.CountryFormState;
import app.viewmodel.AddEventViewModel;
import app.viewmodel.EventConfig;
import app.viewmodel.NameValueOption;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.EventType;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public class ReminderFormBinding extends ReminderFormBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 1 is the project state, 4 the event type, 8 the date LiveData, 32 the event config, 64
     * the channel-partner state, 128 the search query and 256 the date state, each 1 << its local
     * field id. 1024 is the view model and 2048 is invalidateAll; 2, 16 and 512 belong to the
     * include fields 1, 4 and 9. Starts all set until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;
    /**
     * Inverse binding for the search EditText, installed by BindingAdapters.setTextWatcher on full
     * passes: it reads the current text and sets it on viewModel.searchQuery. With no view model
     * or no searchQuery, the text is dropped. When a lifecycle owner is set, the observed LiveData
     * then reports field 7, which marks bit 128, and the next pass writes the text back into the
     * EditText.
     */
    public InverseBindingListener textChangeCallback = new InverseBindingListener() {
        public void onChange() {
            String text = BindingAdapters.getTextString(ReminderFormBinding.this.inputEditText);
            AddEventViewModel viewModel = ReminderFormBinding.this.viewModel;
            boolean present;
            if (viewModel != null) {
                present = true;
            } else {
                present = false;
            }

            if (present) {
                MutableLiveData<String> searchQuery = viewModel.searchQuery;
                if (searchQuery != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    // MutableLiveData.setValue has to run on the main thread, which is where text
                    // change callbacks are delivered.
                    searchQuery.setValue(text);
                }

            }
        }
    };

    static {
        // Twenty slots, matching mapBindings. 0 is the scroll view root and 1 the constraint
        // layout that holds the three custom_text_field includes in slots 8, 9 and 10. 2 to 7 are
        // the bound views and 11 to 19 the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(1, new String[]{"custom_text_field", "custom_text_field", "custom_text_field"}, new int[]{8, 9, 10}, new int[]{R.layout.custom_text_field, R.layout.custom_text_field, R.layout.custom_text_field});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.divider11, 11);
        VIEW_IDS.put(R.id.textView16, 12);
        VIEW_IDS.put(R.id.clear, 13);
        VIEW_IDS.put(R.id.imageView5, 14);
        VIEW_IDS.put(R.id.cp_label, 15);
        VIEW_IDS.put(R.id.textView19, 16);
        VIEW_IDS.put(R.id.textView20, 17);
        VIEW_IDS.put(R.id.reminder_chip_group, 18);
        VIEW_IDS.put(R.id.submitBtn, 19);
    }

    public ReminderFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 20, INCLUDES, VIEW_IDS));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private ReminderFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 10 gives onFieldChange ids 0 to 9. Slot order matters: titleView
        // gets slot 13 (id clear), labelView slot 3, secondaryButton slot 2, the chips slots 4 to
        // 6 and the EditText slot 7. Includes 8, 9 and 10 go to the first, second and third field.
        super((Object)component, root, 10, (TextView)bindings[13], (CustomTextFieldBinding)bindings[8], (TextView)bindings[15], (CustomTextFieldBinding)bindings[10], (View)bindings[11], (MaterialButton)bindings[2], (ImageView)bindings[14], (EditText)bindings[7], (Chip)bindings[4], (Chip)bindings[5], (Chip)bindings[6], (CustomTextFieldBinding)bindings[9], (ChipGroup)bindings[18], (MaterialButton)bindings[19], (TextView)bindings[12], (TextView)bindings[3], (TextView)bindings[16], (TextView)bindings[17]);
        CustomTextFieldBinding field = this.firstCustomField;
        if (field != null) {
            this.setContainedBinding(field);
        }

        field = this.thirdCustomField;
        if (field != null) {
            this.setContainedBinding(field);
        }

        this.secondaryButton.setTag((Object)null);
        ((ScrollView)bindings[0]).setTag((Object)null);
        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        this.inputEditText.setTag((Object)null);
        this.chipFirst.setTag((Object)null);
        this.chipSecond.setTag((Object)null);
        this.chipThird.setTag((Object)null);
        field = this.secondCustomField;
        if (field != null) {
            this.setContainedBinding(field);
        }

        this.labelView.setTag((Object)null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries this binding and a source id. The id, not the field name, decides
        // which option a chip selects: firstClickListener carries 1 and goes on chipFirst.
        this.secondClickListener = new OnClickListener(this, 2);
        this.firstClickListener = new OnClickListener(this, 1);
        this.thirdClickListener = new OnClickListener(this, 3);
        // The listeners exist before this call, so the first pass, which attaches them under bit
        // 2048, never attaches null.
        this.invalidateAll();
    }

    /**
     * Bit 1024 is in every mask of executeBindings, so a new model re-reads and re-registers all
     * its observables. A registration slot that now gets null drops the previous model's listener.
     */
    public void setViewModel(AddEventViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    // Source ids 1, 2 and 3 pick the first, second and third reminder option.
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each branch walks viewModel, eventConfig, its current value and reminderOptions,
        // stopping silently at the first null. getFromList returns null for an index past the end,
        // so with two options a tap on the third chip selects nothing. Any other source id is
        // ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AddEventViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        LiveData<EventConfig> eventConfig = viewModel.eventConfig;
                        if (eventConfig != null) {
                            // Reads the current config at click time rather than anything cached
                            // by the last pass.
                            EventConfig config = eventConfig.getValue();
                            if (config != null) {
                                List<NameValueOption> options = config.reminderOptions;
                                if (options != null) {
                                    NameValueOption option = ViewDataBinding.getFromList(options, 2);
                                    if (option != null) {
                                        viewModel.selectReminder(option.value);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                AddEventViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData<EventConfig> eventConfig = viewModel.eventConfig;
                    if (eventConfig != null) {
                        EventConfig config = eventConfig.getValue();
                        if (config != null) {
                            List<NameValueOption> options = config.reminderOptions;
                            if (options != null) {
                                NameValueOption option = ViewDataBinding.getFromList(options, 1);
                                if (option != null) {
                                    viewModel.selectReminder(option.value);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            AddEventViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData<EventConfig> eventConfig = viewModel.eventConfig;
                if (eventConfig != null) {
                    EventConfig config = eventConfig.getValue();
                    if (config != null) {
                        List<NameValueOption> options = config.reminderOptions;
                        if (options != null) {
                            NameValueOption option = ViewDataBinding.getFromList(options, 0);
                            if (option != null) {
                                viewModel.selectReminder(option.value);
                            }
                        }
                    }
                }
            }
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Works on a local copy: bits raised while the pass runs stay in the field for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        AddEventViewModel viewModel = this.viewModel;
        int buttonText = 0;
        CountryFormState projectField;
        int visitVisibility;
        CountryFormState dateField;
        String thirdOptionName;
        String firstOptionName;
        CountryFormState channelPartnerField;
        String searchQuery;
        String secondOptionName;
        // 3565 is the union of every model-derived mask below (bits 1, 4, 8, 32, 64, 128, 256,
        // 1024, 2048). With none of them set, every value falls to its default in the else branch.
        if ((dirtyFlags & 3565L) != 0L) {
            // 3073 = 1 + 1024 + 2048: the project state itself changed, or the model did, or
            // everything was invalidated.
            if ((dirtyFlags & 3073L) != 0L) {
                if (viewModel != null) {
                    projectField = viewModel.projectField;
                } else {
                    projectField = null;
                }

                // Registers the state as local field 0, replacing any earlier one; a null
                // unregisters, so a changed model drops the old listener.
                this.updateRegistration(0, projectField);
            } else {
                projectField = null;
            }

            // 3076 = 4 + 1024 + 2048. The LiveData is registered before its value is read, so
            // later event type changes arrive as bit 4.
            long eventTypeFlags = dirtyFlags & 3076L;
            if (eventTypeFlags != 0L) {
                LiveData eventType;
                if (viewModel != null) {
                    eventType = viewModel.eventType;
                } else {
                    eventType = null;
                }

                this.updateLiveDataRegistration(2, eventType);
                boolean isSiteVisit;
                // Only SITE_VISIT shows the project field and its label. A null or any other type
                // hides both (8 is View.GONE).
                if ((eventType != null ? (EventType)eventType.getValue() : null) == EventType.SITE_VISIT) {
                    isSiteVisit = true;
                } else {
                    isSiteVisit = false;
                }

                if (eventTypeFlags != 0L) {
                    if (isSiteVisit) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                visitVisibility = isSiteVisit ? 0 : 8;
            } else {
                visitVisibility = 0;
            }

            // 3336 = 8 + 256 + 1024 + 2048. The date is observed at two levels, the LiveData as
            // field 3 and its current CountryFormState as field 8. Either a new state object or a
            // change inside the current one refreshes the third field.
            if ((dirtyFlags & 3336L) != 0L) {
                LiveData<CountryFormState> dateFieldData;
                if (viewModel != null) {
                    dateFieldData = viewModel.dateField;
                } else {
                    dateFieldData = null;
                }

                this.updateLiveDataRegistration(3, dateFieldData);
                if (dateFieldData != null) {
                    dateField = dateFieldData.getValue();
                } else {
                    dateField = null;
                }

                // Re-registering field 8 with the new value moves the inner listener off the
                // previous state.
                this.updateRegistration(8, dateField);
            } else {
                dateField = null;
            }

            // 3104 = 32 + 1024 + 2048: the event config drives the secondary button text and the
            // three chip labels.
            if ((dirtyFlags & 3104L) != 0L) {
                LiveData<EventConfig> eventConfig;
                if (viewModel != null) {
                    eventConfig = viewModel.eventConfig;
                } else {
                    eventConfig = null;
                }

                this.updateLiveDataRegistration(5, eventConfig);
                EventConfig config;
                if (eventConfig != null) {
                    config = eventConfig.getValue();
                } else {
                    config = null;
                }

                List<NameValueOption> options;
                if (config != null) {
                    options = config.reminderOptions;
                    // config.name is an int and goes to setText(int), which treats it as a string
                    // resource id.
                    buttonText = config.name;
                } else {
                    buttonText = 0;
                    options = null;
                }

                NameValueOption firstOption;
                NameValueOption thirdOption;
                NameValueOption secondOption;
                // Options are read by position: with a list of two, getFromList returns null for
                // index 2, and the third chip gets null text.
                if (options != null) {
                    firstOption = ViewDataBinding.getFromList(options, 0);
                    thirdOption = ViewDataBinding.getFromList(options, 2);
                    secondOption = ViewDataBinding.getFromList(options, 1);
                } else {
                    thirdOption = null;
                    firstOption = null;
                    secondOption = null;
                }

                firstOptionName = firstOption != null ? firstOption.name : null;
                thirdOptionName = thirdOption != null ? thirdOption.name : null;
                if (secondOption != null) {
                    secondOptionName = secondOption.name;
                } else {
                    secondOptionName = null;
                }
            } else {
                // Defaults only; the writes below use the same mask, so they are never applied.
                buttonText = 0;
                thirdOptionName = null;
                firstOptionName = null;
                secondOptionName = null;
            }

            // 3136 = 64 + 1024 + 2048 for the channel-partner state, registered as field 6.
            if ((dirtyFlags & 3136L) != 0L) {
                if (viewModel != null) {
                    channelPartnerField = viewModel.channelPartnerField;
                } else {
                    channelPartnerField = null;
                }

                this.updateRegistration(6, channelPartnerField);
            } else {
                channelPartnerField = null;
            }

            // 3200 = 128 + 1024 + 2048. The query LiveData is field 7, and text typed by the user
            // comes back here after textChangeCallback sets it.
            if ((dirtyFlags & 3200L) != 0L) {
                LiveData searchQueryData;
                if (viewModel != null) {
                    searchQueryData = viewModel.searchQuery;
                } else {
                    searchQueryData = null;
                }

                this.updateLiveDataRegistration(7, searchQueryData);
                if (searchQueryData != null) {
                    searchQuery = (String)searchQueryData.getValue();
                } else {
                    searchQuery = null;
                }
            } else {
                searchQuery = null;
            }
        } else {
            // Nothing model-related is dirty. These defaults go unused, because every write below
            // that would take them sits behind a mask that is also clear.
            visitVisibility = 0;
            searchQuery = null;
            projectField = null;
            firstOptionName = null;
            thirdOptionName = null;
            dateField = null;
            secondOptionName = null;
            channelPartnerField = null;
        }

        if ((dirtyFlags & 3073L) != 0L) {
            this.firstCustomField.setInputModel(projectField);
        }

        if ((dirtyFlags & 3336L) != 0L) {
            this.thirdCustomField.setInputModel(dateField);
        }

        if ((dirtyFlags & 3104L) != 0L) {
            this.secondaryButton.setText(buttonText);
            BindingAdapters.setTextValue(this.chipFirst, firstOptionName);
            BindingAdapters.setTextValue(this.chipSecond, secondOptionName);
            BindingAdapters.setTextValue(this.chipThird, thirdOptionName);
        }

        if ((dirtyFlags & 3200L) != 0L) {
            BindingAdapters.setTextValue(this.inputEditText, searchQuery);
        }

        // Only invalidateAll sets 2048. The text watcher and chip listeners are therefore attached
        // on the first pass and after full invalidations, not when only the model changes, and
        // they reach the model through this binding at call time.
        if ((dirtyFlags & 2048L) != 0L) {
            BindingAdapters.setTextWatcher(this.inputEditText, null, null, null, this.textChangeCallback);
            this.chipFirst.setOnClickListener(this.firstClickListener);
            this.chipSecond.setOnClickListener(this.secondClickListener);
            this.chipThird.setOnClickListener(this.thirdClickListener);
        }

        if ((dirtyFlags & 3076L) != 0L) {
            // Visibility is set on the include's root view, hiding the whole field rather than its
            // inner views.
            this.firstCustomField.getRoot().setVisibility(visitVisibility);
            this.labelView.setVisibility(visitVisibility);
        }

        if ((dirtyFlags & 3136L) != 0L) {
            this.secondCustomField.setInputModel(channelPartnerField);
        }

        // The includes run their pending bindings inside this pass, after their input models were
        // set above, so their views reflect the states just handed to them.
        executeBindingsOn(this.firstCustomField);
        executeBindingsOn(this.secondCustomField);
        executeBindingsOn(this.thirdCustomField);
    }

    /**
     * Pending if this binding or any of the three includes has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstCustomField.hasPendingBindings()) {
            return true;
        } else {
            if (this.secondCustomField.hasPendingBindings()) {
                return true;
            }

            if (this.thirdCustomField.hasPendingBindings()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Each case maps local field N to bit 1 << N (field 5 to 32, field 8 to 256) and claims the
     * change only for field id 0. A true result lets ViewDataBinding schedule a rebind, while
     * other field ids and unknown local fields return false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        CountryFormState formState;
        CustomTextFieldBinding inputField;
        LiveData liveData;
        switch (localFieldId) {
            case 0:
                formState = (CountryFormState)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        handled = true;
                    }
                }

                return handled;
            case 1:
                inputField = (CustomTextFieldBinding)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        handled = true;
                    }
                }

                return handled;
            case 2:
                MutableLiveData eventType = (MutableLiveData)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        handled = true;
                    }
                }

                return handled;
            case 3:
                liveData = (LiveData)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        handled = true;
                    }
                }

                return handled;
            case 4:
                inputField = (CustomTextFieldBinding)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        handled = true;
                    }
                }

                return handled;
            case 5:
                liveData = (LiveData)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                        handled = true;
                    }
                }

                return handled;
            case 6:
                formState = (CountryFormState)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                        handled = true;
                    }
                }

                return handled;
            case 7:
                MutableLiveData searchQuery = (MutableLiveData)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                        handled = true;
                    }
                }

                return handled;
            case 8:
                formState = (CountryFormState)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                        handled = true;
                    }
                }

                return handled;
            case 9:
                inputField = (CustomTextFieldBinding)object;
                handled = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                        handled = true;
                    }
                }

                return handled;
            default:
                return false;
        }
    }

    /**
     * Passes the owner on to the three includes. LiveData registrations here and in the includes
     * only observe while an owner is set, so without this call, changes to eventType, dateField,
     * eventConfig or searchQuery would not reach onFieldChange.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstCustomField.setLifecycleOwner(lifecycleOwner);
        this.secondCustomField.setLifecycleOwner(lifecycleOwner);
        this.thirdCustomField.setLifecycleOwner(lifecycleOwner);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2048 instead of adding it. Since 2048 is in every mask, the next pass
            // re-reads everything and attaches the listeners, and the includes are invalidated
            // too.
            this.dirtyFlags = 2048L;
        }

        this.firstCustomField.invalidateAll();
        this.secondCustomField.invalidateAll();
        this.thirdCustomField.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters; no BR id is known here.
        return false;
    }
}
