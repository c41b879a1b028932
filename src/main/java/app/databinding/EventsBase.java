/*
 * Declares the view references and the two bound variables, count and outdated, of an events list
 * screen. EventsListBindingImpl supplies the views and implements the setters, which store a
 * variable and schedule a rebind. The loader field is a nested LoaderBinding rather than a plain
 * view, and it is null when no loader view was found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import viewbinding.LoaderBinding;

@SuppressWarnings("unchecked")
public abstract class EventsBase extends ViewDataBinding {
  public final ImageView addEventIcon;

  public final MaterialButton addEventFooterButton;

  public final ImageView backButton;

  public final RecyclerView eventsRecyclerView;

  public final TextView dateText;

  public final TextView eventsCountText;

  public final ConstraintLayout eventsFilterWrap;

  public final TextView fieldF2fCountText;

  public final ImageView filterEventsIcon;

  public final TextView fuCountText;

  public final TextView outdatedEventsText;

  public final LoaderBinding loader;

  public final MaterialButton outdatedButton;

  public final ConstraintLayout noEventsLayout;

  public final TextView vpCountText;

  /**
   * Read by EventsListBindingImpl.executeBindings. A null count is unboxed to 0, so the labels
   * show zero and, when not outdated, the outdated button is hidden.
   */
  public Integer mCount;

  /**
   * A null value is unboxed to false, which shows the upcoming section and hides the outdated one.
   */
  public Boolean mOutdated;

  /**
   * A subclass must pass views in this exact parameter order. Several share a type, such as
   * ImageView, TextView and ConstraintLayout, so a misordered argument still compiles.
   */
  public EventsBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addEventIcon, MaterialButton addEventFooterButton, ImageView backButton,
      ConstraintLayout constraintLayout3, RecyclerView eventsRecyclerView, TextView dateText,
      ImageView emptyWrapIcon, TextView eventsCountText, ConstraintLayout eventsFilterWrap,
      TextView fieldF2fCountText, ImageView filterEventsIcon, TextView fuCountText,
      TextView outdatedEventsText, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, LoaderBinding loader, MaterialButton outdatedButton,
      ConstraintLayout noEventsLayout, TextView noEventsDescriptionText, TextView noEventsText,
      TextView vpCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEventIcon = addEventIcon;
    this.addEventFooterButton = addEventFooterButton;
    this.backButton = backButton;
    this.eventsRecyclerView = eventsRecyclerView;
    this.dateText = dateText;
    this.eventsCountText = eventsCountText;
    this.eventsFilterWrap = eventsFilterWrap;
    this.fieldF2fCountText = fieldF2fCountText;
    this.filterEventsIcon = filterEventsIcon;
    this.fuCountText = fuCountText;
    this.outdatedEventsText = outdatedEventsText;
    this.loader = loader;
    this.outdatedButton = outdatedButton;
    this.noEventsLayout = noEventsLayout;
    this.vpCountText = vpCountText;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind instead of touching
   * views directly.
   */
  public abstract void setCount(Integer count);

  public abstract void setOutdated(Boolean outdated);
}
