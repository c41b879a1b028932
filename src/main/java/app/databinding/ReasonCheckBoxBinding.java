/*
 * Declares a binding whose root is a single CheckBox showing a CheckboxItem; item holds the last
 * value passed to setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.model.CheckboxItem;

public abstract class ReasonCheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public CheckboxItem item;

    public ReasonCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setItem(CheckboxItem item);
}
