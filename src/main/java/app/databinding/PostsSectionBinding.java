/*
 * Base for the posts section header: it holds the title TextView and the current text, leaves
 * setText to the subclass, and inflate creates the binding from the post_date_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PostsSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    /**
     * Stays null until setText runs; getText returns it as is.
     */
    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public PostsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View postsSectionMarker, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setText(String text);

    public String getText() { return text; }

    /** Inflates post_date_item, the layout the mapper binds to PostsSectionBindingImpl. */
    public static PostsSectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalledex.zentevo.R.layout.post_date_item, root, attachToRoot);
    }
}
