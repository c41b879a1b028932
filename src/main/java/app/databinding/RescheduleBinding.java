/*
 * Holds the views of a reschedule screen. Of the eight constructor arguments, only the back icon,
 * the options chip group and the done button are stored; the layout, the custom-time chip, the two
 * dividers and the text view are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class RescheduleBinding extends ViewDataBinding {

    public RescheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ConstraintLayout constraintLayout
        , Chip customTime
        , View divider4
        , View divider5
        , ChipGroup optionsChipGroup
        , Button rescheduleDoneBtn
        , TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.optionsChipGroup = optionsChipGroup;
        this.rescheduleDoneBtn = rescheduleDoneBtn;
    }
    public final android.widget.ImageView back;
    public final com.google.android.material.chip.ChipGroup optionsChipGroup;
    public final android.widget.Button rescheduleDoneBtn;

}
