/*
 * Keeps the radio group and title text view of the options layout as public fields, after handing
 * the component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsBaseBinding extends ViewDataBinding {

    public final RadioGroup optionsRadioGroup;
    public final TextView titleView;

    public OptionsBaseBinding(Object object, View root, int localFieldId, View divider, RadioGroup optionsRadioGroup, ScrollView optionsScrollView, TextView titleView) {
        super((Object)object, root, localFieldId);
        this.optionsRadioGroup = optionsRadioGroup;
        this.titleView = titleView;
    }
}
