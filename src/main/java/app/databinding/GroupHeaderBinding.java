/*
 * Holds a group header row's label and arrow image; the imgArrow argument is kept as arrowImage,
 * and no bound variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GroupHeaderBinding extends ViewDataBinding {

    public GroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView groupHeader
        , ImageView imgArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHeader = groupHeader;
        this.arrowImage = imgArrow;
    }
    public final android.widget.TextView groupHeader;
    public final android.widget.ImageView arrowImage;

    public static final int sLayoutId;
    static {
        sLayoutId = 0;
    }
}
