/*
 * Shows not-interested reasons in an expandable list, with one group per category label and one
 * tickable row per reason. The constructor groups the reasons once into reasonsByCategory and
 * fixes the group order in categories. Every getter resolves a group position through categories
 * and then the map. Tapping a row flips that reason's id in selectedIds, swaps the tick icon and
 * passes the new set to onSelectionChanged, so the caller sees the full current selection after
 * each tap.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import app.common.ViewClickUtil;
import app.databinding.GroupHeaderBinding;
import app.databinding.TickLabelBinding;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.MetadataResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReasonListAdapter extends BaseExpandableListAdapter {
    /**
     * Category labels in the order they first appear in the input. A group position is an index
     * into this list, which does not change after construction.
     */
    public final List<String> categories;
    /**
     * Reasons for each label, in input order. Its key set equals categories, which is why the
     * lookups in the getters can assert a non-null list.
     */
    public final Map<String, List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason>> reasonsByCategory;
    /**
     * Ids of ticked reasons, starting empty. Each tap replaces the field with a new set instead of
     * changing the old one, so a set already passed to onSelectionChanged is not altered later by
     * this adapter.
     */
    public Set<String> selectedIds;
    /**
     * Called after each tap with the whole selection.
     */
    public final Function1<Set<String>, Unit> onSelectionChanged;

    public ReasonListAdapter(List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason> reasonsList, Function1<? super Set<String>, Unit> onSelectionChanged) {
        Intrinsics.checkNotNullParameter(reasonsList, "reasonsList");
        this.onSelectionChanged = (Function1<Set<String>, Unit>) (Function1) onSelectionChanged;
        // group the reasons by category label, keeping first-seen order
        LinkedHashMap<String, List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason>> linkedHashMap = new LinkedHashMap<>();
        Iterator<MetadataResponse.Lead.ChannelPartnerNotInterestedReason> iterator = reasonsList.iterator();
        while (iterator.hasNext()) {
            MetadataResponse.Lead.ChannelPartnerNotInterestedReason next = iterator.next();
            // Example: reasons labelled A, B, A give categories [A, B]. Group A holds the first
            // and third reasons, and group B holds the second.
            String categoryLabel = next.getCategoryLabel();
            List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason> obj = linkedHashMap.get(categoryLabel);
            if (obj == null) {
                obj = new ArrayList<>();
                linkedHashMap.put(categoryLabel, obj);
            }
            obj.add(next);
        }
        this.reasonsByCategory = linkedHashMap;
        // A snapshot of the keys, so the group order stays fixed even though the map itself is
        // mutable.
        this.categories = CollectionsKt.toList(linkedHashMap.keySet());
        this.selectedIds = SetsKt.emptySet();
    }

    @Override
    public MetadataResponse.Lead.ChannelPartnerNotInterestedReason getChild(int groupPosition, int childPosition) {
        // The group position picks the label, the label picks the list, and the child position
        // indexes into it. Out-of-range positions throw from the list calls.
        List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason> list = this.reasonsByCategory.get(this.categories.get(groupPosition));
        Intrinsics.checkNotNull(list);
        return list.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason> list = this.reasonsByCategory.get(this.categories.get(groupPosition));
        Intrinsics.checkNotNull(list);
        // The row id is the hash of the reason's id string, so it depends on the reason rather
        // than its position. This backs hasStableIds returning true.
        return list.get(childPosition).getId().hashCode();
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // A new binding is inflated on every call and convertView is not reused, so each row is
        // rebuilt with a fresh click handler bound to this reason.
        TickLabelBinding itemLabel = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.expandable_list_child, null, false, null);
        Intrinsics.checkNotNullExpressionValue(itemLabel, "inflate(LayoutInflater.from(parent.context))");
        itemLabel.reasonName.setText(getChild(groupPosition, childPosition).getName());
        List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason> list = this.reasonsByCategory.get(this.categories.get(groupPosition));
        Intrinsics.checkNotNull(list);
        final String reasonId = list.get(childPosition).getId();
        // A blue tick marks a reason currently in selectedIds; otherwise the plain tick is shown.
        itemLabel.tickIcon.setImageResource(this.selectedIds.contains(reasonId) ? R.drawable.ic_tick_blue : R.drawable.ic_tick);
        View root = itemLabel.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // toggles the reason in the selection and reports the new selection
        final class TickToggle extends Lambda implements Function1 {
            TickToggle() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                invoke((View) view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: with {a, b} selected, tapping a leaves {b} and shows the plain tick.
                // Tapping c next gives {b, c} and shows the blue tick. selectedIds here is the
                // adapter's field, shared by all rows.
                if (selectedIds.contains(reasonId)) {
                    Set<String> current = selectedIds;
                    Intrinsics.checkNotNullParameter(current, "$this$minus");
                    // copy of the set without its first element equal to reasonId
                    LinkedHashSet<String> remaining = new LinkedHashSet<>(MapsKt.mapCapacity(current.size()));
                    boolean removed = false;
                    for (String id : current) {
                        boolean keep = true;
                        if (!removed && Intrinsics.areEqual(id, reasonId)) {
                            removed = true;
                            keep = false;
                        }
                        if (keep) {
                            remaining.add(id);
                        }
                    }
                    selectedIds = remaining;
                    itemLabel.tickIcon.setImageResource(R.drawable.ic_tick);
                } else {
                    Set<String> current = selectedIds;
                    Intrinsics.checkNotNullParameter(current, "$this$plus");
                    LinkedHashSet<String> extended = new LinkedHashSet<>(MapsKt.mapCapacity(current.size() + 1));
                    // Calling addAll before add keeps the existing ids first and appends the new
                    // one last, so iteration order follows tap order.
                    extended.addAll(current);
                    extended.add(reasonId);
                    selectedIds = extended;
                    itemLabel.tickIcon.setImageResource(R.drawable.ic_tick_blue);
                }
                // Runs on every tap in either direction, always with the newly built set.
                onSelectionChanged.invoke(selectedIds);
            }
        }
        // The toggle is attached to the row root, so a tap anywhere on the row switches the tick.
        ViewClickUtil.setDebouncedOnClickListener(root, 0, new TickToggle(), 1);
        View view = itemLabel.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MetadataResponse.Lead.ChannelPartnerNotInterestedReason> list = this.reasonsByCategory.get(this.categories.get(groupPosition));
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.categories.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.categories.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the label's hash, matching the label-based grouping.
        return this.categories.get(groupPosition).hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GroupHeaderBinding groupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.expandable_list_group_header, null, false, null);
        Intrinsics.checkNotNullExpressionValue(groupBinding, "inflate(LayoutInflater.from(parent.context))");
        groupBinding.groupHeader.setText(this.categories.get(groupPosition));
        // The arrow icon follows the expanded state that the list passes in for this group.
        if (isExpanded) {
            groupBinding.arrowImage.setImageResource(R.drawable.ic_expand);
        } else {
            groupBinding.arrowImage.setImageResource(R.drawable.ic_expand_down_arrow);
        }
        View root = groupBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All rows report as selectable. The tick state itself is tracked only in selectedIds.
        return true;
    }
}
