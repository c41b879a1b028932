/*
 * Holds the single radio button of an option row, passed in by a subclass as radioOption and
 * exposed as optionButton.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class  RadioOptionBinding extends ViewDataBinding {
    // views
    public final RadioButton optionButton;

    public RadioOptionBinding(Object bindingComponent, View root, int localFieldCount, 
        RadioButton radioOption
        ) {
        super(bindingComponent, root, localFieldCount);
        this.optionButton = radioOption;
    }
}
