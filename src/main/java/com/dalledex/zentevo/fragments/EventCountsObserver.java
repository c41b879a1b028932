/*
 * Reacts to each new channel-partner detail list by switching between the loader, empty and filter
 * views, then counting the partners' events by type into the summary texts.
 */
package com.dalledex.zentevo.fragments;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.EventsBase;
import app.common.CommonUtilities;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EventCountsObserver implements Observer {
    public final EventsBase binding;
    public final EventsListFragment fragment;

    public EventCountsObserver(EventsBase eventsBase, EventsListFragment eventsListFragment) {
        this.binding = eventsBase;
        this.fragment = eventsListFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Visibility uses Android's 0 (VISIBLE) and 8 (GONE): a null list means still loading and
        // shows only the loader, an empty list shows only the no-events layout, and a non-empty
        // list shows only the filter bar.
        List<CpDetails> list = (List) obj;
        ((FrameLayout) this.binding.loader.rootView).setVisibility(list == null ? 0 : 8);
        this.binding.noEventsLayout.setVisibility(list != null && list.isEmpty() ? 0 : 8);
        this.binding.eventsFilterWrap.setVisibility(list != null && !list.isEmpty() ? 0 : 8);
        // The count texts are left untouched unless there is at least one partner.
        if (list == null || list.isEmpty()) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Flatten the events of all channel partners and group them by type
        List collection = kotlin.collections.CollectionsKt.emptyList();
        for (CpDetails cpDetails : list) {
            collection = kotlin.collections.CollectionsKt.plus(collection, cpDetails.getEvents());
        }
        int size = collection.size();
        // Insertion-ordered map from event type to that type's events; a type with no events gets
        // no key.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : collection) {
            EventType type = ((Event) obj2).getType();
            Object obj3 = linkedHashMap.get(type);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap.put(type, obj3);
            }
            ((List) obj3).add(obj2);
        }
        // A missing key shows 0; for example, five events made of two site visits, one F2F, one
        // follow-up and one of another type give VP 2, F2F 1 and FU 1.
        this.binding.vpCountText.setText(this.fragment.getString(R.string.count_with_unit, Integer.valueOf((linkedHashMap.get(EventType.SITE_VISIT) != null ? ((List) linkedHashMap.get(EventType.SITE_VISIT)).size() : 0)), "VP"));
        this.binding.fieldF2fCountText.setText(this.fragment.getString(R.string.count_with_unit, Integer.valueOf((linkedHashMap.get(EventType.F2F) != null ? ((List) linkedHashMap.get(EventType.F2F)).size() : 0)), "F2F"));
        this.binding.fuCountText.setText(this.fragment.getString(R.string.count_with_unit, Integer.valueOf((linkedHashMap.get(EventType.FOLLOW_UP) != null ? ((List) linkedHashMap.get(EventType.FOLLOW_UP)).size() : 0)), "FU"));
        Context requireContext = this.fragment.requireContext();
        // The total uses all events, including types not counted above, so in that example it
        // shows 5 with the word passed through pluralize.
        this.binding.eventsCountText.setText(requireContext.getString(R.string.count_with_unit, Integer.valueOf(size), CommonUtilities.Companion.pluralize(size, "Event")));
    }
}
