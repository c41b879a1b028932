/*
 * Exposes one view of a container layout: of its five view arguments only mainContainer is kept,
 * under the name rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public SimpleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBar, TextView titleText, ConstraintLayout mainContainer, TextView actionText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = mainContainer;
  }

}
