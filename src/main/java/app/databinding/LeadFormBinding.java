/*
 * Declares the views of a lead form together with a CpFirmFormViewModel slot that a subclass fills
 * through setViewModel. The constructor keeps 16 of its 27 view arguments and exposes three of
 * them a second time under other field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.CpFirmFormViewModel;

/**
 * Abstract binding for the lead form. Six entries are included CustomTextFieldBinding layouts, each
 * bound to its own model.
 */
public abstract class LeadFormBinding extends ViewDataBinding {

  public final Chip chipView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextInputEditText searchInput;

  public final ImageView iconView;

  public final CustomTextFieldBinding nameField;

  public final CustomTextFieldBinding phoneField;

  public final ChipGroup chipGroup;

  public final TextView titleText;

  public final CustomTextFieldBinding emailField;

  public final CustomTextFieldBinding cityField;

  public final LinearLayout formContainer;

  public final CustomTextFieldBinding budgetField;

  public final CustomTextFieldBinding notesField;

  public final LinearLayout footerContainer;

  public final TextView footerText;

  /**
   * Starts null; this class never writes it.
   */
  public CpFirmFormViewModel mViewModel;

  // the same views under the names the firm form uses
  public final TextView localitiesEmptyText;

  public final LinearLayout officeLocationsList;

  public final LinearLayout reraIdList;

  /**
   * searchLayout, hintText, headerLayout, headerText, subtitleText, actionText, budgetLabel,
   * notesLabel, phoneLabel, divider and helperText are accepted but not stored.
   */
  public LeadFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chipView,
      TextView labelOne, TextView labelTwo, TextInputEditText searchInput,
      TextInputLayout searchLayout, ImageView iconView, CustomTextFieldBinding nameField,
      TextView hintText, ConstraintLayout headerLayout, TextView headerText,
      CustomTextFieldBinding phoneField, TextView subtitleText, ChipGroup chipGroup, TextView titleText,
      TextView actionText, CustomTextFieldBinding emailField, CustomTextFieldBinding cityField,
      TextView budgetLabel, TextView notesLabel, LinearLayout formContainer,
      CustomTextFieldBinding budgetField, TextView phoneLabel, View divider,
      CustomTextFieldBinding notesField, TextView helperText, LinearLayout footerContainer,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipView = chipView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.searchInput = searchInput;
    this.iconView = iconView;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.emailField = emailField;
    this.cityField = cityField;
    this.formContainer = formContainer;
    this.budgetField = budgetField;
    this.notesField = notesField;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    // These three fields point at the same objects as footerText, formContainer and
    // footerContainer, so a change made through either name shows on the one view.
    this.localitiesEmptyText = footerText;
    this.officeLocationsList = formContainer;
    this.reraIdList = footerContainer;
  }

  public abstract void setViewModel(CpFirmFormViewModel viewModel);

}
