/*
 * Diffs ListItem lists for ListAdapter: rows match when their stable ids are equal, and a matched
 * row is rebound only when the two items are not equal.
 */
package app.calllog;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        Intrinsics.checkNotNullParameter(listItem, "oldItem");
        Intrinsics.checkNotNullParameter(listItem2, "newItem");
        // Relies on ListItem's equals; under identity equality every new object would count as
        // changed.
        return Intrinsics.areEqual(listItem, listItem2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        Intrinsics.checkNotNullParameter(listItem, "oldItem");
        Intrinsics.checkNotNullParameter(listItem2, "newItem");
        // Two items in one list with the same stable id would be treated as the same row.
        return listItem.getStableId() == listItem2.getStableId();
    }
}
