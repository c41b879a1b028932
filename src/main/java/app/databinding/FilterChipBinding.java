/*
 * Declares the views and bound values of a filter chip layout: subclasses implement the five
 * abstract setters, and the public m-prefixed fields hold the current values that the getters
 * return. The view references (title, arrow, container, divider and chip) are final and set once
 * at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class FilterChipBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Boolean fields start as null rather than false until a setter runs, so callers unboxing
     * getSelected or getCheckable must handle null; mChipPosition starts at 0.
     */
    public Boolean mSelected;

    public abstract void setSelected(Boolean value);

    public String mLabel;

    public abstract void setLabel(String value);

    public String mHint;

    public abstract void setHint(String value);

    public int mChipPosition;

    public abstract void setChipPosition(int value);

    public Boolean mCheckable;

    public abstract void setCheckable(Boolean value);

    /**
     * Getters return the stored fields directly, without copying or triggering a rebind.
     */
    public Boolean getSelected() { return mSelected; }

    public String getLabel() { return mLabel; }

    public String getHint() { return mHint; }

    public int getChipPosition() { return mChipPosition; }

    public Boolean getCheckable() { return mCheckable; }

    /** Inflates post_item, the layout the mapper binds to ContactItemBinding. */
    public static FilterChipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dalledex.zentevo.R.layout.post_item, root, attachToRoot);
    }

    public final TextView artifactTitle;
    public final ImageView arrowIcon;
    public final ConstraintLayout chipContainer;
    public final View divider;
    public final Chip variable;

    public FilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView artifactTitle, ImageView arrowIcon, ConstraintLayout chipContainer,
            View divider, Chip variable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artifactTitle = artifactTitle;
        this.arrowIcon = arrowIcon;
        this.chipContainer = chipContainer;
        this.divider = divider;
        this.variable = variable;
    }
}
