/*
 * Declares the views of a screen built around a RecyclerView with title and footer text; the
 * constructor keeps three of its five view arguments, dropping rootLayout and recyclerContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final TextView footerText;

  // the first view (id done) under the name the sheet's code uses
  public final TextView done;

  public RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout rootLayout, RecyclerView recyclerView,
      ScrollView recyclerContainer, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    // done and titleText hold one object, so text or listeners set through either affect the same
    // view.
    this.done = titleText;
  }

}
