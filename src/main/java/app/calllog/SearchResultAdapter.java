package app.calllog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledex.zentevo.R;

import c8.e_2;
import app.common.ViewClickUtil;
import app.databinding.EventBinding;
import app.viewmodel.SearchResultItem;

/**
 * Lists SearchResultItem rows through ListAdapter and forwards each tapped row's item to
 * onItemClick.
 */
public final class SearchResultAdapter extends ListAdapter {

    public final fa.l_2<SearchResultItem, u9.o_2> onItemClick;

    public static final class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public final EventBinding binding;

        public SearchResultViewHolder(EventBinding eventBinding) {
            super(eventBinding.e);
            this.binding = eventBinding;
        }
    }

    public SearchResultAdapter(fa.l_2<? super SearchResultItem, u9.o_2> onItemClick) {
        super(new SearchResultDiffCallback());
        // The cast narrows the wildcard type so the stored callback can be invoked with a
        // SearchResultItem.
        this.onItemClick = (fa.l_2<SearchResultItem, u9.o_2>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) viewHolder;
        e_2.h(searchResultViewHolder, "holder");
        SearchResultItem item = (SearchResultItem) getItem(i);
        e_2.g(item, "item");
        e_2.h(item, "searchResultItem");
        searchResultViewHolder.binding.setData(item);
        searchResultViewHolder.binding.i();
        View view = searchResultViewHolder.itemView;
        e_2.g(view, "holder.itemView");
        // The listener is replaced on every bind, so a recycled row reports the item it now shows,
        // not an earlier one.
        ViewClickUtil.setDebouncedOnClickListener$default(view, 0, new SearchResultClickAction(this, item), 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        e_2.h(viewGroup, "parent");
        e_2.h(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding viewDataBinding = ViewDataBinding.inflateInternal(from, R.layout.search_result_item, viewGroup, false, null);
        EventBinding eventBinding = (EventBinding) viewDataBinding;
        e_2.g(eventBinding, "inflate(layoutInflater, parent, false)");

        return new SearchResultViewHolder(eventBinding);
    }
}
