/*
 * Diffs SearchResultItem lists for SearchResultAdapter: two items are the same row when their ids
 * are equal, and the row is rebound only when the items are not equal.
 */
package app.calllog;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.SearchResultItem;

public final class SearchResultDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        SearchResultItem searchResultItem2 = (SearchResultItem) obj2;
        Intrinsics.checkNotNullParameter(searchResultItem, "oldItem");
        Intrinsics.checkNotNullParameter(searchResultItem2, "newItem");
        // Relies on SearchResultItem's equals to detect content changes.
        return Intrinsics.areEqual(searchResultItem, searchResultItem2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        SearchResultItem searchResultItem2 = (SearchResultItem) obj2;
        Intrinsics.checkNotNullParameter(searchResultItem, "oldItem");
        Intrinsics.checkNotNullParameter(searchResultItem2, "newItem");
        // areEqual treats two nulls as equal, so two items that both have a null id count as the
        // same row.
        return Intrinsics.areEqual(searchResultItem.id, searchResultItem2.id);
    }
}
