package app.calllog;

import androidx.recyclerview.widget.DiffUtil;

import c8.e_2;

/**
 * getStableId alone decides row identity, so two items with equal ids are treated as one row that
 * changed.
 */
public final class NoteDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        e_2.h(listItem, "oldItem");
        e_2.h(listItem2, "newItem");
        return e_2.b(listItem, listItem2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        e_2.h(listItem, "oldItem");
        e_2.h(listItem2, "newItem");
        return listItem.getStableId() == listItem2.getStableId();
    }
}
