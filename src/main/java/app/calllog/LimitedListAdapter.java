/*
 * Base ListAdapter that reports only the first maxVisible items until expanded is set.
 */
package app.calllog;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class LimitedListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public boolean expanded;
    /**
     * Changing this value or expanded does not refresh the list; the caller must notify the
     * adapter.
     */
    public int maxVisible = 3;

    public LimitedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
    }

    // Shows at most maxVisible items until expanded
    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // Example: with 5 items and maxVisible 3, this gives 3 collapsed and 5 expanded; with 2
        // items it gives 2 either way.
        return this.expanded ? itemCount : Math.min(this.maxVisible, itemCount);
    }
}
