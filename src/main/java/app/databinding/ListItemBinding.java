/*
 * Abstract binding that carries an EventItem and an EventsAdapter.EventClickListener; concrete
 * subclasses implement the two setters, and the constructor keeps only one extra view, as
 * anchorView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.calllog.EventsAdapter;
import app.model.EventItem;

public abstract class ListItemBinding extends ViewDataBinding {
    public EventsAdapter.EventClickListener handler;
    public EventItem itemModel;
    public final View anchorView;

    public abstract void setHandler(EventsAdapter.EventClickListener eventClickListener);

    public abstract void setItemModel(EventItem eventItem);

    public ListItemBinding(Object obj, View view, int i, View view2) {
        super(obj, view, i);
        this.anchorView = view2;
    }
}
