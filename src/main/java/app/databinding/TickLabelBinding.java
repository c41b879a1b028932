package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a row with a tick image and a label. It declares no variables, only these
 * two views.
 */
public abstract class TickLabelBinding extends ViewDataBinding {

    public TickLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgTick
        , TextView itemLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTick = imgTick;
        this.itemLabel = itemLabel;
    }
    public final android.widget.ImageView imgTick;
    public final android.widget.TextView itemLabel;

    public static final int sLayoutId;
    static {
        sLayoutId = 0;
    }
}
