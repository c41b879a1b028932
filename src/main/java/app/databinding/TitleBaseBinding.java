/*
 * Keeps the title text view, the icon and a third text view as public fields for a binding
 * subclass; the constructor's subtitle parameter is stored as resultsCount.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    public static final int DEFAULT_ID = 0;
    public final TextView resultsCount;

    public TitleBaseBinding(Object object, View root, int localFieldId, TextView titleView, ImageView iconView, TextView subtitle) {
        super((Object)object, root, localFieldId);
        this.titleView = titleView;
        this.iconView = iconView;
        this.resultsCount = subtitle;
    }
}
