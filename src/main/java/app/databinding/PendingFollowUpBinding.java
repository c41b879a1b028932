/*
 * Abstract binding for a follow-up panel that exposes twelve views as public final fields. A
 * subclass passes nineteen views by position, and the constructor keeps twelve of them and drops
 * seven.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PendingFollowUpBinding extends ViewDataBinding {
    public final TextView autoScheduleMessage;
    public final MaterialButton callAgainButton;
    public final TextView clientNameText;
    public final ImageView closeImage;
    public final Button doneButton;
    public final ImageView iconImage;
    public final ConstraintLayout pendingFollowUpLayout;
    public final TextView projectsText;
    public final Button rescheduleButton;
    public final TextView scheduleTimeText;
    public final Button skipButton;
    public final TextView titleText;

    /**
     * Arguments are matched by position. The first ConstraintLayout, the four plain Views, the
     * third TextView and the third ImageView are accepted but not stored, and
     * pendingFollowUpLayout takes the second ConstraintLayout.
     */
    public PendingFollowUpBinding(Object obj, View view, int i, TextView textView, MaterialButton materialButton, TextView textView2, ImageView imageView, ConstraintLayout constraintLayout, View view2, View view3, View view4, View view5, Button button, TextView textView3, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout2, TextView textView4, Button button2, TextView textView5, Button button3, TextView textView6) {
        super(obj, view, i);
        this.autoScheduleMessage = textView;
        this.callAgainButton = materialButton;
        this.clientNameText = textView2;
        this.closeImage = imageView;
        this.doneButton = button;
        this.iconImage = imageView2;
        this.pendingFollowUpLayout = constraintLayout2;
        this.projectsText = textView4;
        this.rescheduleButton = button2;
        this.scheduleTimeText = textView5;
        this.skipButton = button3;
        this.titleText = textView6;
    }
}
