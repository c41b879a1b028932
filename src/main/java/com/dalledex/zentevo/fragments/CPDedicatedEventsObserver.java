/*
 * Reacts to a new list of projects by pairing each event of the captured channel-partner details
 * with its project, then splitting the pairs into three sections of the fragment: pending
 * (secondaryInfo), upcoming (tertiaryInfo) and past (primaryInfo). Each section gets a sorted list
 * submitted to an adapter held by the fragment, a total count, per-type counts and a view-all
 * button. Only the projects arrive with each change, while the events always come from the
 * CpDetails given at construction. The three adapters must be set on the fragment before any
 * update with at least one event arrives.
 */
package com.dalledex.zentevo.fragments;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import app.calllog.EventsAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.databinding.EventsBinding;
import app.dao.CalendarUtils;
import app.model.EventItem;
import app.zentevo.screens.AscendingItemDateComparator;
import app.zentevo.screens.DescendingItemDateComparator;
import app.zentevo.screens.ReverseItemDateComparator;

import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class CPDedicatedEventsObserver implements Observer {
    /**
     * Final source of the events; its event list is read again on every change, but the details
     * object itself is never replaced.
     */
    public final CpDetails cpDetails;
    public final CPDedicatedFragment fragment;

    public CPDedicatedEventsObserver(CpDetails cpDetails, CPDedicatedFragment cPDedicatedFragment) {
        this.cpDetails = cpDetails;
        this.fragment = cPDedicatedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a List whose elements are Project, since each element is cast
        // to Project during the search.
        final List projects = (List) obj;
        List<Event> events = this.cpDetails.getEvents();
        // Sized up front to the number of events (the helper falls back to 10 for a
        // non-collection); it receives one EventItem per event, in event order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (Event event : events) {
            // The null check on projects runs only inside the loop, so with no events a null list
            // is never touched and the empty branch below still runs.
            Intrinsics.checkNotNullExpressionValue(projects, "projects");
            // A linear search for the first project whose id equals the event's projectId. An
            // event with no projectId, or whose id matches no project, gets a null project. With E
            // events and P projects this takes up to E×P comparisons.
            Iterator it = projects.iterator();
            Object obj2 = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                obj = it.next();
                Long projectId = event.getProjectId();
                if (projectId != null && ((Project) obj).getId() == projectId.longValue()) {
                    obj2 = obj;
                    break;
                }
            }
            arrayList.add(new EventItem(event, (Project) obj2));
        }
        CPDedicatedFragment cPDedicatedFragment = this.fragment;
        int i = CPDedicatedFragment.DEFAULT_FLAGS;
        cPDedicatedFragment.getClass();
        // With no events, the contact section is hidden and the notes layout is shown instead. The
        // adapters are not touched, so they need not be set yet.
        if (arrayList.isEmpty()) {
            cPDedicatedFragment.binding.contactLayout.setVisibility(View.GONE);
            cPDedicatedFragment.binding.notesLayout.setVisibility(View.VISIBLE);
            return;
        }
        cPDedicatedFragment.binding.contactLayout.setVisibility(View.VISIBLE);
        cPDedicatedFragment.binding.notesLayout.setVisibility(View.GONE);
        // This instant only feeds the cutoff; each filter below reads the clock again for every
        // item.
        Date today = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(today, "calendar.time");
        Intrinsics.checkNotNullParameter(today, "date");
        // Start of the current day
        Calendar createCalendar = CalendarUtils.createCalendar(today, 11, 0, 12, 0);
        createCalendar.set(13, 0);
        createCalendar.set(14, 0);
        // This cutoff is shared by the pending and past filters; the upcoming filter ignores it.
        long timeInMillis = createCalendar.getTimeInMillis();
        // Pending: new events from today whose time has already passed
        ArrayList pendingEvents = new ArrayList();
        // Treat the clock as fixed at now N, with cutoff C. An event with time < C goes to past.
        // One with C ≤ time < N goes to pending if NEW and to past otherwise. One with time > N
        // goes to upcoming whatever its status. An event timed exactly at N is neither before nor
        // after and lands in no list. Example with C at 00:00 and N at 14:00: a NEW event at 09:00
        // is pending, a non-NEW one at 09:00 is past, and one at 16:00 is upcoming.
        for (Object item : CollectionsKt.sortedWith(arrayList, new DescendingItemDateComparator<>())) {
            EventItem eventItem = (EventItem) item;
            if (eventItem.event.getStatus() == EventStatus.NEW && eventItem.event.getTime().getTime() >= timeInMillis) {
                Date time = eventItem.event.getTime();
                Date time2 = Calendar.getInstance().getTime();
                Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
                if (time.before(time2)) {
                    pendingEvents.add(item);
                }
            }
        }
        // Visibility is set before the adapter is checked, so an unset adapter still leaves this
        // section shown or hidden to match its list.
        cPDedicatedFragment.binding.secondaryInfo.rootLayout.setVisibility(pendingEvents.isEmpty() ? 8 : 0);
        EventsAdapter eventsAdapter = cPDedicatedFragment.pendingEventsAdapter;
        // If an adapter is still unset, the matching throw at the end of this nesting names the
        // property. Sections already processed keep their updates: a missing upcoming adapter
        // leaves pending filled but past not refreshed.
        if (eventsAdapter != null) {
            eventsAdapter.submitEvents(pendingEvents);
            // The counts map as follows: setViewCount takes the whole list, setFuCount the
            // SITE_VISIT events, setEventCount the FOLLOW_UP events and setHeaderCount the F2F
            // events. The upcoming and past sections repeat the same mapping.
            cPDedicatedFragment.binding.secondaryInfo.setViewCount(pendingEvents.size());
            EventsBinding eventsBinding = cPDedicatedFragment.binding.secondaryInfo;
            ArrayList pendingSiteVisits = new ArrayList();
            for (Object item : pendingEvents) {
                if (((EventItem) item).event.getType() == EventType.SITE_VISIT) {
                    pendingSiteVisits.add(item);
                }
            }
            eventsBinding.setFuCount(pendingSiteVisits.size());
            ArrayList pendingFollowUps = new ArrayList();
            for (Object item : pendingEvents) {
                if (((EventItem) item).event.getType() == EventType.FOLLOW_UP) {
                    pendingFollowUps.add(item);
                }
            }
            cPDedicatedFragment.binding.secondaryInfo.setEventCount(pendingFollowUps.size());
            ArrayList pendingMeetings = new ArrayList();
            for (Object item : pendingEvents) {
                if (((EventItem) item).event.getType() == EventType.F2F) {
                    pendingMeetings.add(item);
                }
            }
            cPDedicatedFragment.binding.secondaryInfo.setHeaderCount(pendingMeetings.size());
            Button button = cPDedicatedFragment.binding.secondaryInfo.viewAllButton;
            EventsAdapter eventsAdapter2 = cPDedicatedFragment.pendingEventsAdapter;
            if (eventsAdapter2 != null) {
                // View-all is shown only when the list is longer than the adapter's maxVisible.
                // With maxVisible 3, five pending events show it and three hide it.
                button.setVisibility(eventsAdapter2.maxVisible < pendingEvents.size() ? 0 : 8);
                // Upcoming: events still in the future
                ArrayList upcomingEvents = new ArrayList();
                // Upcoming events are sorted with AscendingItemDateComparator and kept only when
                // strictly after the current time, regardless of status.
                for (Object item : CollectionsKt.sortedWith(arrayList, new AscendingItemDateComparator<>())) {
                    Date time = ((EventItem) item).event.getTime();
                    Date time2 = Calendar.getInstance().getTime();
                    Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
                    if (time.after(time2)) {
                        upcomingEvents.add(item);
                    }
                }
                cPDedicatedFragment.binding.tertiaryInfo.rootLayout.setVisibility(upcomingEvents.isEmpty() ? 8 : 0);
                EventsAdapter eventsAdapter3 = cPDedicatedFragment.upcomingEventsAdapter;
                if (eventsAdapter3 != null) {
                    eventsAdapter3.submitEvents(upcomingEvents);
                    cPDedicatedFragment.binding.tertiaryInfo.setViewCount(upcomingEvents.size());
                    ArrayList upcomingSiteVisits = new ArrayList();
                    for (Object item : upcomingEvents) {
                        if (((EventItem) item).event.getType() == EventType.SITE_VISIT) {
                            upcomingSiteVisits.add(item);
                        }
                    }
                    cPDedicatedFragment.binding.tertiaryInfo.setFuCount(upcomingSiteVisits.size());
                    ArrayList upcomingFollowUps = new ArrayList();
                    for (Object item : upcomingEvents) {
                        if (((EventItem) item).event.getType() == EventType.FOLLOW_UP) {
                            upcomingFollowUps.add(item);
                        }
                    }
                    cPDedicatedFragment.binding.tertiaryInfo.setEventCount(upcomingFollowUps.size());
                    ArrayList upcomingMeetings = new ArrayList();
                    for (Object item : upcomingEvents) {
                        if (((EventItem) item).event.getType() == EventType.F2F) {
                            upcomingMeetings.add(item);
                        }
                    }
                    cPDedicatedFragment.binding.tertiaryInfo.setHeaderCount(upcomingMeetings.size());
                    Button button2 = cPDedicatedFragment.binding.tertiaryInfo.viewAllButton;
                    EventsAdapter eventsAdapter4 = cPDedicatedFragment.upcomingEventsAdapter;
                    if (eventsAdapter4 != null) {
                        button2.setVisibility(eventsAdapter4.maxVisible < upcomingEvents.size() ? 0 : 8);
                        // Past: events before today, or passed events that are no longer new
                        ArrayList pastEvents = new ArrayList();
                        // Past events are sorted with ReverseItemDateComparator. Anything before
                        // the cutoff is past whatever its status. From the cutoff on, an event
                        // must have passed and no longer be NEW, which is the opposite of the
                        // pending rule for those times.
                        for (Object item : CollectionsKt.sortedWith(arrayList, new ReverseItemDateComparator<>())) {
                            EventItem eventItem = (EventItem) item;
                            boolean isPast;
                            if (eventItem.event.getTime().getTime() >= timeInMillis) {
                                Date time = eventItem.event.getTime();
                                Date time2 = Calendar.getInstance().getTime();
                                Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
                                isPast = time.before(time2) && eventItem.event.getStatus() != EventStatus.NEW;
                            } else {
                                isPast = true;
                            }
                            if (isPast) {
                                pastEvents.add(item);
                            }
                        }
                        cPDedicatedFragment.binding.primaryInfo.rootLayout.setVisibility(pastEvents.isEmpty() ? 8 : 0);
                        EventsAdapter eventsAdapter5 = cPDedicatedFragment.pastEventsAdapter;
                        if (eventsAdapter5 != null) {
                            eventsAdapter5.submitEvents(pastEvents);
                            cPDedicatedFragment.binding.primaryInfo.setViewCount(pastEvents.size());
                            ArrayList pastSiteVisits = new ArrayList();
                            for (Object item : pastEvents) {
                                if (((EventItem) item).event.getType() == EventType.SITE_VISIT) {
                                    pastSiteVisits.add(item);
                                }
                            }
                            cPDedicatedFragment.binding.primaryInfo.setFuCount(pastSiteVisits.size());
                            ArrayList pastFollowUps = new ArrayList();
                            for (Object item : pastEvents) {
                                if (((EventItem) item).event.getType() == EventType.FOLLOW_UP) {
                                    pastFollowUps.add(item);
                                }
                            }
                            cPDedicatedFragment.binding.primaryInfo.setEventCount(pastFollowUps.size());
                            ArrayList pastMeetings = new ArrayList();
                            for (Object item : pastEvents) {
                                if (((EventItem) item).event.getType() == EventType.F2F) {
                                    pastMeetings.add(item);
                                }
                            }
                            cPDedicatedFragment.binding.primaryInfo.setHeaderCount(pastMeetings.size());
                            Button button3 = cPDedicatedFragment.binding.primaryInfo.viewAllButton;
                            EventsAdapter eventsAdapter6 = cPDedicatedFragment.pastEventsAdapter;
                            if (eventsAdapter6 != null) {
                                // Normal exit, reached once all three sections are filled.
                                button3.setVisibility(eventsAdapter6.maxVisible < pastEvents.size() ? 0 : 8);
                                return;
                            } else {
                                // Reached only if pastEventsAdapter became null between its two
                                // reads.
                                Intrinsics.throwUninitializedPropertyAccessException("pastEventsAdapter");
                                throw null;
                            }
                        }
                        // pastEventsAdapter was unset at its first read, after the pending and
                        // upcoming sections had already been updated.
                        Intrinsics.throwUninitializedPropertyAccessException("pastEventsAdapter");
                        throw null;
                    }
                    // upcomingEventsAdapter became null between its two reads; the pending section
                    // is already updated.
                    Intrinsics.throwUninitializedPropertyAccessException("upcomingEventsAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("upcomingEventsAdapter");
                throw null;
            }
            // pendingEventsAdapter became null between its two reads.
            Intrinsics.throwUninitializedPropertyAccessException("pendingEventsAdapter");
            throw null;
        }
        // pendingEventsAdapter was unset; by now only the layout toggles and the pending section's
        // visibility have changed.
        Intrinsics.throwUninitializedPropertyAccessException("pendingEventsAdapter");
        throw null;
    }
}
