/*
 * Lists channel partner groups (CpDetailsItem). Each row holds its own nested EventsAdapter, which
 * shows that partner's events paired with their projects. onCreateViewHolder inflates
 * cp_events_list_item, puts the shared click listener into the binding and creates one inner
 * adapter per row. bind then sorts the partner's events, pairs each with a project and submits
 * them to that inner adapter. A single ChannelPartnerClickListener serves the outer rows and every
 * inner event row, because it extends EventsAdapter.EventClickListener.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryBinding;
import app.items.CpDetailsItem;
import app.model.EventItem;
import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventListAdapter extends RecyclerView.Adapter {
    public final ChannelPartnerClickListener clickHandler;
    /**
     * Assigning a new list here does not notify the RecyclerView; getItemCount and binds read the
     * field as it stands.
     */
    public List<CpDetailsItem> groups;

    /**
     * Bit 2 of defaultsMask selects the empty default list. Without that bit, groups is the
     * passed list.
     */
    public EventListAdapter(ChannelPartnerClickListener channelPartnerClickListener, List<CpDetailsItem> list, int defaultsMask) {
        this.clickHandler = channelPartnerClickListener;
        // The passed list is used unless the empty default's bit is set
        this.groups = (defaultsMask & 2) != 0 ? (List) java.util.Collections.emptyList() : list;
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((EventViewHolder)viewHolder).bind(this.groups.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SummaryBinding summaryBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.cp_events_list_item, viewGroup, false);
        summaryBinding.setSummary(this.clickHandler);
        // Mask 9 sets bits 1 and 8, so the inner adapter starts with an empty list and a
        // maxVisible of 3. The null list and the 0 passed in are ignored, and expanded stays false
        // as passed.
        EventsAdapter eventsAdapter = new EventsAdapter(null, this.clickHandler, false, 0, 9);
        // Hands that maxVisible value (3) to the layout as its index variable.
        summaryBinding.setIndex(eventsAdapter.maxVisible);
        return new EventViewHolder(summaryBinding, this.clickHandler, eventsAdapter);
    }

    public static final class EventViewHolder
    extends RecyclerView.ViewHolder {
        /**
         * Holds the group most recently given to bind.
         */
        public CpDetailsItem boundGroup;
        public final SummaryBinding binding;
        public final ChannelPartnerClickListener clickHandler;
        public final EventsAdapter eventAdapter;

        public EventViewHolder(SummaryBinding summaryBinding, ChannelPartnerClickListener channelPartnerClickListener, EventsAdapter eventAdapter) {
            super(summaryBinding.getRoot());
            this.binding = summaryBinding;
            this.clickHandler = channelPartnerClickListener;
            this.eventAdapter = eventAdapter;
            summaryBinding.itemsRecycler.setAdapter(eventAdapter);
            // The holder itself is set as the binding's listener, so the layout can call back into
            // this row.
            summaryBinding.setListener(this);
        }

        public final void bind(CpDetailsItem cpDetailsItem) {
            this.binding.setViewModel(cpDetailsItem);
            this.boundGroup = cpDetailsItem;
            this.binding.setSummary(this.clickHandler);
            EventsAdapter eventsAdapter = this.eventAdapter;
            // Events are sorted latest first, and the ArrayList is presized to the sorted count.
            Iterable<Event> sortedEvents = kotlin.collections.CollectionsKt.sortedWith(cpDetailsItem.channelPartner.getEvents(), new EventTimeComparator<>());
            ArrayList<EventItem> eventItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sortedEvents, 10));
            // Each event scans the projects list from the start, so a bind costs up to events ×
            // projects comparisons; for example, 5 events and 4 projects take at most 20 id
            // checks.
            for (Event event : sortedEvents) {
                // Pair each event with the project it belongs to, if any
                Project matchedProject = null;
                Iterator<Project> iterator = cpDetailsItem.projects.iterator();
                while (iterator.hasNext()) {
                    Project project = iterator.next();
                    long id = project.getId();
                    Long projectId = event.getProjectId();
                    // An event with a null project id never matches. The first project with an
                    // equal id wins, so any later duplicates are ignored.
                    if (projectId != null && id == projectId) {
                        matchedProject = project;
                        break;
                    }
                }
                // If no project matches, matchedProject stays null and the EventItem is still
                // added.
                eventItems.add(new EventItem(event, matchedProject));
            }
            // submitEvents replaces the inner list and calls notifyDataSetChanged, so every bind
            // redraws all inner rows.
            eventsAdapter.submitEvents(eventItems);
            // Applies the pending bindings now rather than on the next frame, so the row is laid
            // out with its new data during this bind.
            this.binding.executePendingBindings();
        }

    }

    /**
     * Call and message callbacks for a partner. Implementers also receive event clicks through the
     * inherited onEventClick.
     */
    public static interface ChannelPartnerClickListener
    extends EventsAdapter.EventClickListener {
        public void onCallClick(ChannelPartner channelPartner);

        public void onMessageClick(ChannelPartner channelPartner);
    }

}
