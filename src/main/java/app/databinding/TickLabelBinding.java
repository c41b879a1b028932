/*
 * Holds a row with a tick image and a label, kept as tickIcon and reasonName from the imgTick and
 * itemLabel arguments; no bound variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TickLabelBinding extends ViewDataBinding {

    public TickLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgTick
        , TextView itemLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tickIcon = imgTick;
        this.reasonName = itemLabel;
    }
    public final android.widget.ImageView tickIcon;
    public final android.widget.TextView reasonName;

    public static final int sLayoutId;
    static {
        sLayoutId = 0;
    }
}
