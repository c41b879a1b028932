/*
 * Holds the views of the reminder form and the AddEventViewModel variable for a binding subclass.
 * These are a title view, three included custom text field bindings, two buttons, the search
 * EditText, three chips in a chip group and a label. The constructor receives more views than it
 * keeps and fills each kept field from one parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.AddEventViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ReminderFormBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final CustomTextFieldBinding firstCustomField;
    public final CustomTextFieldBinding thirdCustomField;
    public final MaterialButton secondaryButton;

    /**
     * Implementations store the model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(AddEventViewModel value);

    public final EditText inputEditText;
    public final Chip chipFirst;
    public final Chip chipSecond;
    public final Chip chipThird;
    public final CustomTextFieldBinding secondCustomField;
    public final ChipGroup reminderChipGroup;
    public final MaterialButton submitButton;
    public final TextView labelView;
    /**
     * Written by the subclass's setViewModel and read by its bindings and its click handling.
     */
    public AddEventViewModel viewModel;

    public ReminderFormBaseBinding(Object object, View root, int localFieldId, TextView titleView, CustomTextFieldBinding firstField, TextView labelView, CustomTextFieldBinding miniInput, View divider, MaterialButton secondaryButton, ImageView imageView, EditText inputEditText, Chip chipFirst, Chip chipSecond, Chip chipThird, CustomTextFieldBinding secondCustomField, ChipGroup reminderChipGroup, MaterialButton submitButton, TextView textView16, TextView labelView1, TextView textView19, TextView textView20) {
        super((Object)object, root, localFieldId);
        this.titleView = titleView;
        this.firstCustomField = firstField;
        // thirdCustomField comes from the miniInput parameter.
        this.thirdCustomField = miniInput;
        this.secondaryButton = secondaryButton;
        this.inputEditText = inputEditText;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.secondCustomField = secondCustomField;
        this.reminderChipGroup = reminderChipGroup;
        this.submitButton = submitButton;
        // labelView is taken from labelView1, not from the labelView parameter.
        this.labelView = labelView1;
    }
}
