/*
 * Base type for a summary section that holds its count title, count, title and item list views
 * plus four bound values: an index, a view model and two listener objects. Subclasses implement
 * the setters, and this type neither stores nor reads the values itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calllog.EventListAdapter;
import app.items.CpDetailsItem;

public abstract class SummaryBinding extends ViewDataBinding {

    public final TextView countTitle;

    public final TextView countView;

    public final RecyclerView itemsRecycler;

    public final TextView title;

    public int mIndex;

    public EventListAdapter.ChannelPartnerClickListener mSummary;

    public CpDetailsItem mViewModel;

    public EventListAdapter.EventViewHolder mListener;

    /**
     * The title parameter comes before itemsRecycler, unlike the field order, so callers must pass
     * the views in this order.
     */
    public SummaryBinding(Object bindingComponent, View view, int localFieldCount, TextView countTitle,
            TextView countView, TextView title, RecyclerView itemsRecycler) {
        super(bindingComponent, view, localFieldCount);
        this.countTitle = countTitle;
        this.countView = countView;
        this.itemsRecycler = itemsRecycler;
        this.title = title;
    }

    public abstract void setViewModel(CpDetailsItem viewModel);

    public abstract void setIndex(int index);

    public abstract void setListener(EventListAdapter.EventViewHolder listener);

    public abstract void setSummary(EventListAdapter.ChannelPartnerClickListener summary);
}
