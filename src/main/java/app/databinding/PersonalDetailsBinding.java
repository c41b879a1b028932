/*
 * Abstract binding for a personal details form that exposes buttons, chips, labels, three included
 * text-field bindings and a ChannelPartnerViewModel. The constructor receives twenty-one views and
 * included bindings by position and stores thirteen of them. The subclass implements setViewModel
 * to fill the viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ChannelPartnerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class PersonalDetailsBinding extends ViewDataBinding {
    public final TextView addAlternatePhoneText;
    public final Chip addLocalityChip;
    public final ImageView cpBackImage;
    public final TextView errorText;
    public final CustomTextFieldBinding emailField;
    /**
     * Holds the fourth TextView argument; the third TextView argument is not stored.
     */
    public final TextView emailLabel;
    public final LinearLayout firmLayout;
    public final ChipGroup localitiesChipGroup;
    public final CustomTextFieldBinding firmField;
    public final ConstraintLayout personalDetailsLayout;
    public final CustomTextFieldBinding nameField;
    /**
     * Holds the fifth TextView argument.
     */
    public final TextView pleaseSelectButton;
    public final MaterialButton saveButton;
    /**
     * Not set by the constructor, so it stays null until setViewModel runs.
     */
    public ChannelPartnerViewModel viewModel;

    public abstract void setViewModel(ChannelPartnerViewModel channelPartnerViewModel);

    /**
     * Arguments are matched by position, not by name. emailField takes the first
     * CustomTextFieldBinding, firmField the second and nameField the third. The first
     * ConstraintLayout, the plain Views and several TextViews are accepted but not stored.
     */
    public PersonalDetailsBinding(Object obj, View view, int i, TextView textView, Chip chip, View view2, ImageView imageView, TextView textView2, CustomTextFieldBinding customTextFieldBinding, TextView textView3, CustomTextFieldBinding customTextFieldBinding2, TextView textView4, ConstraintLayout constraintLayout, ChipGroup chipGroup, TextView textView5, TextView textView6, CustomTextFieldBinding customTextFieldBinding3, TextView textView7, View view3, ConstraintLayout constraintLayout2, TextView textView8, TextView textView9, LinearLayout linearLayout, MaterialButton materialButton) {
        super(obj, view, i);
        this.addAlternatePhoneText = textView;
        this.addLocalityChip = chip;
        this.cpBackImage = imageView;
        this.errorText = textView2;
        this.emailField = customTextFieldBinding;
        this.firmField = customTextFieldBinding2;
        this.emailLabel = textView4;
        this.localitiesChipGroup = chipGroup;
        this.pleaseSelectButton = textView5;
        this.nameField = customTextFieldBinding3;
        this.personalDetailsLayout = constraintLayout2;
        this.firmLayout = linearLayout;
        this.saveButton = materialButton;
    }
}
