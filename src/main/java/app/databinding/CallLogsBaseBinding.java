/*
 * Holds the views of the call-logs screen for a binding subclass. The constructor hands the
 * component, root view and local field count to ViewDataBinding, then keeps the icon ImageView,
 * the call-log RecyclerView, the included no-data binding and the root ConstraintLayout as public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CallLogsBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final RecyclerView callLogsRecyclerView;
    public final NoDataBindingBase noDataView;
    public final ConstraintLayout rootLayout;

    public CallLogsBaseBinding(Object object, View root, int localFieldId, ImageView iconView, RecyclerView callLogsRecyclerView, NoDataBindingBase noDataView, ConstraintLayout root1, TextView textView17, ConstraintLayout topBar) {
        super((Object)object, root, localFieldId);
        this.iconView = iconView;
        this.callLogsRecyclerView = callLogsRecyclerView;
        this.noDataView = noDataView;
        this.rootLayout = root1;
    }
}
