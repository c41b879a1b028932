/*
 * Exposes an image view and three buttons of a layout as public fields; the constructor accepts
 * further views, such as the separator and time texts, but keeps only these four.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class  PartialViewBinding extends ViewDataBinding {
    // views
    public final ImageView imageView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    public PartialViewBinding(Object bindingComponent, View root, int localFieldCount, 
        ImageView imageView, View separator, TextView startTimeText, Button firstButton, 
        Button secondButton, ImageView locationContainer, ImageView timeView, ImageView headerView,
         TextView timeText, Button thirdButton
        ) {
        super(bindingComponent, root, localFieldCount);
        // Each kept field takes the parameter of the same name.
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
