/*
 * Holds typed references to the views of a confirmation dialog layout, so callers can reach them
 * without lookups. A subclass passes every located view into the constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and keeps ten of
 * the views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class ConfirmationDialogBase extends ViewDataBinding {
  public final MaterialButton okButton;

  public final TextView messageText;

  public final ImageView iconImage;

  public final ImageView secondIconImage;

  public final Button positiveButton;

  public final Button negativeButton;

  public final EditText inputEditText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * Parameter names differ from field names: desc becomes messageText, btnDiscard becomes
   * positiveButton, btnCancel becomes negativeButton, desc2 becomes subtitleText and
   * descAdditional becomes footerText. A subclass must therefore supply views in parameter order,
   * not field order.
   */
  public ConfirmationDialogBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okButton, TextView desc, TextView header, ImageView icon,
      ConstraintLayout contentLayout, View divider, View topSpacer, View bottomSpacer,
      ImageView secondIcon, Button btnCancel, Button btnDiscard, EditText etInput, TextView desc2,
      TextView descAdditional, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.messageText = desc;
    this.iconImage = icon;
    this.secondIconImage = secondIcon;
    this.positiveButton = btnDiscard;
    this.negativeButton = btnCancel;
    this.inputEditText = etInput;
    this.subtitleText = desc2;
    this.footerText = descAdditional;
    this.hintText = hint;
  }
}
