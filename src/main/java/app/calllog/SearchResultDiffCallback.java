package app.calllog;

import androidx.recyclerview.widget.DiffUtil;

import c8.e_2;
import app.viewmodel.SearchResultItem;

/**
 * Diff rules for SearchResultAdapter's list.
 */
public final class SearchResultDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        SearchResultItem searchResultItem2 = (SearchResultItem) obj2;
        e_2.h(searchResultItem, "oldItem");
        e_2.h(searchResultItem2, "newItem");
        return e_2.b(searchResultItem, searchResultItem2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        SearchResultItem searchResultItem2 = (SearchResultItem) obj2;
        e_2.h(searchResultItem, "oldItem");
        e_2.h(searchResultItem2, "newItem");
        // Identity is id alone, so an edited result with the same id is rebound in place rather
        // than removed and re-inserted.
        return e_2.b(searchResultItem.id, searchResultItem2.id);
    }
}
