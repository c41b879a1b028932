package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views are assigned once in the constructor and never change. Most parameters are TextView, so
 * subclasses must keep the exact positional order. A misplaced argument compiles and silently puts
 * text in the wrong view.
 */
public abstract class  CpCardBinding extends ViewDataBinding {
    // views
    public final ImageView avatarImage;
    public final TextView detailText3;
    public final TextView detailText2;
    public final TextView detailText1;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public CpCardBinding(Object bindingComponent, View root, int localFieldCount, 
        TextView headerText, ImageView avatarImage, TextView titleText, ConstraintLayout cardLayout, 
        TextView detailText1, MaterialButton actionButton, View divider, TextView labelText, 
        TextView valueText, TextView detailText2, TextView subtitleText, TextView detailText3
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.detailText3 = detailText3;
        this.detailText2 = detailText2;
        this.detailText1 = detailText1;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
