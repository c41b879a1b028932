/*
 * Abstract base for the empty-state binding that holds its placeholder text, subtitle text, root
 * ConstraintLayout and the current subtitle string. NoDataBinding implements setSubtitle, which
 * changes the views through a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoDataBindingBase extends ViewDataBinding {
    public final android.widget.TextView placeholderView;
    public final android.widget.TextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * The last value given to setSubtitle. executeBindings reads this field, so writing it
     * directly marks nothing dirty and no view updates.
     */
    public String subtitle;
    
    public NoDataBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon, android.widget.TextView placeholder
        , android.widget.TextView subtitle
        , androidx.constraintlayout.widget.ConstraintLayout wrap) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = placeholder;
        this.subtitleView = subtitle;
        this.container = wrap;
    }
    public abstract void setSubtitle(String subtitle);
}
