/*
 * Holds the views of a two-line row: a ConstraintLayout with a title and a subtitle TextView. A
 * public mData field holds the SearchResultItem shown in the row, set through the abstract
 * setData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SearchResultItem;

public abstract class EventBinding extends ViewDataBinding {

    public EventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // This root field is stored from its own ConstraintLayout argument, not from the _root
        // handed to the base class.
        this.root = root;
        this.subtitleView = subtitle;
        this.titleView = title;
    }
    // variables
    public SearchResultItem mData;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    public static final int sLayoutId;
    static {
        sLayoutId = 0;
    }

    public abstract void setData(SearchResultItem data);
}
