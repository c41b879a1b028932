/*
 * Shows a list of EventItems, cut to maxVisible rows until expanded, and gives every row's binding
 * the same EventClickListener. submitEvents swaps in a new list and toggleExpanded flips the
 * cut-off; both redraw all rows through notifyDataSetChanged.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;
import app.model.EventItem;
import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.Event;

import java.util.List;

public final class EventsAdapter extends RecyclerView.Adapter {
    public final EventClickListener clickHandler;
    public boolean expanded;
    public List<EventItem> events;
    public final int maxVisible;

    public EventsAdapter(List<EventItem> list, EventClickListener eventClickListener, boolean expanded, int maxVisible, int defaultsMask) {
        this.clickHandler = eventClickListener;
        // Mask bits pick defaults: bit 4 forces expanded to false, bit 8 forces maxVisible to 3,
        // and bit 1 starts events as an empty list.
        this.expanded = (defaultsMask & 4) != 0 ? false : expanded;
        this.maxVisible = (defaultsMask & 8) != 0 ? 3 : maxVisible;
        // The list argument is never stored. Without bit 1, events starts as null, so submitEvents
        // must run before the adapter is asked for its count.
        this.events = (defaultsMask & 1) != 0 ? (List) java.util.Collections.emptyList() : null;
    }

    public final void submitEvents(List<EventItem> list) {
        this.events = list;
        this.notifyDataSetChanged();
    }

    public final boolean toggleExpanded() {
        this.expanded = this.expanded ^ true;
        this.notifyDataSetChanged();
        // Returns the state after the flip.
        return this.expanded;
    }

    @Override
    public int getItemCount() {
        // When collapsed, maxVisible 3 with 7 events gives 3 rows and with 2 events gives 2. When
        // expanded, or when the list is empty, the full size is returned.
        if (!this.expanded && !this.events.isEmpty()) {
            return Math.min(this.maxVisible, this.events.size());
        }
        return this.events.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder eventsViewHolder, int position) {
        ((EventsViewHolder)eventsViewHolder).bind(this.events.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ListItemBinding listItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.event_list_item, viewGroup, false);
        // The handler is set once per inflated view, so recycled rows keep it.
        listItemBinding.setHandler(this.clickHandler);
        return new EventsViewHolder(listItemBinding);
    }

    public static final class EventsViewHolder
    extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public EventsViewHolder(ListItemBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.binding = listItemBinding;
        }

        public final void bind(EventItem eventItem) {
            this.binding.setItemModel(eventItem);
        }
    }

    public static interface EventClickListener {
        public void onEventClick(Event event);
    }

}
