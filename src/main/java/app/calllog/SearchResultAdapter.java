/*
 * Displays SearchResultItem rows in a ListAdapter, diffed by SearchResultDiffCallback.
 * onCreateViewHolder inflates search_result_item into an EventBinding held by
 * SearchResultViewHolder. onBindViewHolder puts the item on the binding, flushes it, and sets a
 * SearchResultClickAction on the row. That action calls onItemClick with the item.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;

import kotlin.jvm.internal.Intrinsics;
import app.common.ViewClickUtil;
import app.databinding.EventBinding;
import app.viewmodel.SearchResultItem;

public final class SearchResultAdapter extends ListAdapter {

    /**
     * The constructor narrows the wildcard parameter type with a cast; the callback is only ever
     * given SearchResultItem values.
     */
    public final kotlin.jvm.functions.Function1<SearchResultItem, kotlin.Unit> onItemClick;

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final EventBinding binding;

        public SearchResultViewHolder(EventBinding eventBinding) {
            super(eventBinding.getRoot());
            this.binding = eventBinding;
        }
    }

    public SearchResultAdapter(kotlin.jvm.functions.Function1<? super SearchResultItem, kotlin.Unit> onItemClick) {
        super(new SearchResultDiffCallback());
        this.onItemClick = (kotlin.jvm.functions.Function1<SearchResultItem, kotlin.Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(searchResultViewHolder, "holder");
        // getItem reads the list last submitted through submitList.
        SearchResultItem item = (SearchResultItem) getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        Intrinsics.checkNotNullParameter(item, "searchResultItem");
        searchResultViewHolder.binding.setData(item);
        // Pushes the data to the views now, so a recycled row doesn't show the previous result
        // until the next frame.
        searchResultViewHolder.binding.executePendingBindings();
        View view = searchResultViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // A new click action on each bind captures this position's item, so a recycled row reports
        // its current item rather than its old one.
        ViewClickUtil.setDebouncedOnClickListener$default(view, 0, new SearchResultClickAction(this, item), 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(from, R.layout.search_result_item, viewGroup, false, null);
        // The cast requires the search_result_item layout's generated binding to be EventBinding.
        EventBinding eventBinding = (EventBinding) viewDataBinding;
        Intrinsics.checkNotNullExpressionValue(eventBinding, "inflate(layoutInflater, parent, false)");

        return new SearchResultViewHolder(eventBinding);
    }
}
