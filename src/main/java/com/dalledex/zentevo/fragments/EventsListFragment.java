/*
 * Shows the events list screen: on view creation it restores the signed-in session from PrefsStore
 * into AppSession, sends the user to login when no auth token exists, then inflates the layout and
 * wires LiveData from two view models to the UI. CpEventsViewModel feeds the event count, partner
 * details (through EventCountsObserver) and the grouped items shown by EventListAdapter, while the
 * AppBarViewModel's fabVisible signal triggers a filtered fetch. The navigation arguments pick
 * normal or missed-events mode and the starting filters, and click handlers plus
 * EventsListNavigator move to other screens. onResume repeats the token check.
 */
package com.dalledex.zentevo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.calllog.EventListAdapter;
import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import app.databinding.EventsBase;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Unit;
import app.zentevo.screens.BundleUtils;
import app.zentevo.screens.EventsListFragmentArgs;
import app.common.AppSession;
import app.common.ChannelPartnerDialogs;
import app.common.PrefsStore;
import app.common.ViewClickUtil;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.CpEventsViewModel;
import app.viewmodel.EventsCpDetailsFetchJobKt;
import app.viewmodel.FetchFilteredEventsCoroutine;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.model.EventFilters;
import com.dalledex.zentevo.model.MetadataResponse;
import com.dalledex.zentevo.model.OtpResponse;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class EventsListFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Created on the first getMainViewModel call from the activity's store, creation extras and
     * factory, so the same AppBarViewModel instance is shared with anything else that reads it
     * from that activity's store.
     */
    public final Lazy mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppBarViewModel.class), new ActivityViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryProvider(this));
    /**
     * Also created lazily; the store and factory come from the Fragment*Provider classes, while
     * the creation extras are this fragment's own defaults.
     */
    public final Lazy eventsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CpEventsViewModel.class), new FragmentViewModelStoreProvider(this), () -> getDefaultViewModelCreationExtras(), new FragmentViewModelFactoryProvider(this));

    /**
     * Built from the fragment's argument Bundle through ArgumentsProvider, so reading nav args on
     * a fragment without arguments throws IllegalStateException.
     */
    public final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EventsListFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Assigned in onCreateView before the cpEventItems observer is registered; that observer
     * throws if it is still unset.
     */
    public EventListAdapter cpEventsAdapter;

    public final EventsListFragmentArgs getNavArgs() {
        return (EventsListFragmentArgs) navArgs$delegate.getValue();
    }

    public final AppBarViewModel getMainViewModel() {
        return (AppBarViewModel) mainViewModel$delegate.getValue();
    }

    public final CpEventsViewModel getEventsViewModel() {
        return (CpEventsViewModel) eventsViewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String authToken;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Restores three pieces of session state from PrefsStore when they are not yet in memory;
        // each block creates the PrefsStore singleton on first use and reuses it afterwards.
        if (AppSession.metadata == null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(context);
            }
            PrefsStore prefsStore = PrefsStore.instance;
            if (prefsStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                throw null;
            }
            // Stored as JSON under META_DATA; when the key is absent, metadata stays null and is
            // tried again on the next view creation.
            String string = prefsStore.getString("META_DATA", null);
            if (string != null) {
                AppSession.metadata = new Gson().fromJson(string, MetadataResponse.class);
            }
        }
        if (AppSession.otpResponse == null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(context);
            }
            PrefsStore prefsStore = PrefsStore.instance;
            if (prefsStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                throw null;
            }
            String string2 = prefsStore.getString("USER_DETAILS", null);
            if (string2 != null) {
                // The user is identified to AnalyticsTracker with id, email and name only when the
                // details are loaded from storage here, not when they were already in memory.
                AppSession.otpResponse = new Gson().fromJson(string2, OtpResponse.class);
                OtpResponse otpResponse = AppSession.otpResponse;
                Intrinsics.checkNotNull(otpResponse);
                String valueOf = String.valueOf(otpResponse.getId());
                OtpResponse otpResponse2 = AppSession.otpResponse;
                Intrinsics.checkNotNull(otpResponse2);
                String email = otpResponse2.getEmail();
                OtpResponse otpResponse3 = AppSession.otpResponse;
                Intrinsics.checkNotNull(otpResponse3);
                AnalyticsTracker.identify(valueOf, email, otpResponse3.getName());
            }
        }
        if (AppSession.tenantDomain == null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(context);
            }
            PrefsStore prefsStore = PrefsStore.instance;
            if (prefsStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                throw null;
            }
            // Overwritten with null if the key is absent, which leaves the same state as before.
            AppSession.tenantDomain = prefsStore.getString("TENANT_DOMAIN", null);
        }
        // A missing OtpResponse is treated the same as an empty token.
        OtpResponse otpResponse4 = AppSession.otpResponse;
        if (otpResponse4 == null) {
            authToken = null;
        } else {
            authToken = otpResponse4.getAuthToken();
        }
        // Without a stored auth token the user is sent to the login flow
        if (authToken == null || authToken.length() == 0) {
            // The app bar is hidden before leaving for login, but the method does not return: the
            // layout below is still inflated, observers are attached and the view is returned.
            getMainViewModel().setVisible(false);
            NavController navController = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            navController.navigate(R.id.action_eventsListFragment_to_loginNavigation, new Bundle(), null);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events_list, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.fragment_events_list, container, false)");
        final EventsBase binding2 = (EventsBase) binding;
        // Lets LiveData-backed expressions in the layout update with this fragment's lifecycle.
        binding2.setLifecycleOwner(this);
        // The app bar is hidden in missed-events mode and shown otherwise.
        getMainViewModel().setVisible(!getNavArgs().missed);
        getMainViewModel().setEnabled(false);
        getMainViewModel().setMenuRes(R.color.dalledex_blue);
        // Null nav filters fall back to the defaults; the chosen value is captured by the
        // fabVisible observer and by FilterClick, so both use the same filters for the life of
        // this view.
        EventFilters eventFilters = getNavArgs().eventFilters;
        if (eventFilters == null) {
            eventFilters = EventFilters.CREATOR.defaultFilters();
        }
        EventFilters selectedFilters = eventFilters;
        // Each emission updates the bound count; in missed mode it also starts a coroutine in the
        // view model's scope that fetches partner details for exactly the emitted events. The list
        // is dereferenced for its size in both modes, so the observer expects a non-null value.
        getEventsViewModel().events.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                List list = (List) obj;
                if (EventsListFragment.this.getNavArgs().missed) {
                    CpEventsViewModel eventsViewModel = EventsListFragment.this.getEventsViewModel();
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    Objects.requireNonNull(eventsViewModel);
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(eventsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> EventsCpDetailsFetchJobKt.eventsCpDetailsFetchJob(list, eventsViewModel, continuation));
                }
                binding2.setCount(list.size());
            }
        });
        // Only a true value outside missed mode starts a fetch; false values and missed mode do
        // nothing.
        getMainViewModel().fabVisible.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible.booleanValue() && !EventsListFragment.this.getNavArgs().missed) {
                    CpEventsViewModel eventsViewModel = EventsListFragment.this.getEventsViewModel();
                    EventFilters filters = selectedFilters;
                    Objects.requireNonNull(eventsViewModel);
                    Intrinsics.checkNotNullParameter(filters, "filters");
                    if (!Intrinsics.areEqual(filters, null)) {
                        // Cancelling the previous job stops any fetch still running from this
                        // path, so the latest signal wins.
                        eventsViewModel.syncJob.cancel(null);
                        // A fresh Job is needed because a coroutine launched with an already
                        // cancelled parent is cancelled at once.
                        eventsViewModel.syncJob = JobKt.Job(null);
                        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(eventsViewModel);
                        Dispatchers dispatchers = Dispatchers.INSTANCE;
                        // The fetch runs on the IO dispatcher as a child of syncJob, which is what
                        // lets the next signal cancel it.
                        BuildersKt.launch(scope, Dispatchers.getIO().plus(eventsViewModel.syncJob), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> new FetchFilteredEventsCoroutine(eventsViewModel, filters).invoke(continuation));
                    }
                }
            }
        });
        // Passes the missed flag to the layout as its outdated variable.
        binding2.setOutdated(getNavArgs().missed);
        MaterialButton materialButton = binding2.outdatedButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.missedEvents");
        // Reopens this screen showing only missed events
        final class MissedEventsClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                NavController controller = NavHostFragment.findNavController(EventsListFragment.this);
                Bundle bundle = new Bundle();
                // The put method follows whichever of Parcelable or Serializable EventFilters
                // implements; if it is neither, the eventFilters key is left out. The value is
                // null either way, and a null filter makes the reopened screen use the defaults,
                // with no date range carried over.
                if (Parcelable.class.isAssignableFrom(EventFilters.class)) {
                    bundle.putParcelable("eventFilters", null);
                } else if (Serializable.class.isAssignableFrom(EventFilters.class)) {
                    bundle.putSerializable("eventFilters", null);
                }
                bundle.putString("selectedDateRange", null);
                bundle.putBoolean("missed", true);
                controller.navigate(R.id.action_eventsListFragment_self, bundle, null);
                return Unit.INSTANCE;
            }

            public MissedEventsClick() {
                super(1);
            }
        }
        // Clicks go through ViewClickUtil's debounced listener; the other three buttons are wired
        // the same way.
        ViewClickUtil.setDebouncedOnClickListener(materialButton, 0, new MissedEventsClick(), 1);
        ImageView imageView = binding2.backButton;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.backBtn");
        final class BackClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // Returns to the previous destination on the back stack.
                NavHostFragment.findNavController(EventsListFragment.this).navigateUp();
                return Unit.INSTANCE;
            }

            public BackClick() {
                super(1);
            }
        }
        ViewClickUtil.setDebouncedOnClickListener(imageView, 0, new BackClick(), 1);
        // Without a date range argument, the date text keeps its value from the layout.
        if (getNavArgs().selectedDateRange != null) {
            binding2.dateText.setText(getNavArgs().selectedDateRange);
        }
        ImageView imageView2 = binding2.addEventIcon;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.addEvent");
        final class AddEventClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // Opens the add-event screen with a cpId of -1 in the bundle.
                NavHostFragment.findNavController(EventsListFragment.this)
                        .navigate(R.id.action_eventsListFragment_to_addNewEvent, BundleUtils.createLongBundle("cpId", -1L),
                        null);
                return Unit.INSTANCE;
            }

            public AddEventClick() {
                super(1);
            }
        }
        ViewClickUtil.setDebouncedOnClickListener(imageView2, 0, new AddEventClick(), 1);
        MaterialButton materialButton2 = binding2.addEventFooterButton;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.addEventFooter");
        final class AddEventFooterClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // Same destination and bundle as the header icon, so a change to one should be
                // copied to the other.
                NavHostFragment.findNavController(EventsListFragment.this)
                        .navigate(R.id.action_eventsListFragment_to_addNewEvent, BundleUtils.createLongBundle("cpId", -1L),
                        null);
                return Unit.INSTANCE;
            }

            public AddEventFooterClick() {
                super(1);
            }
        }
        ViewClickUtil.setDebouncedOnClickListener(materialButton2, 0, new AddEventFooterClick(), 1);
        // The navigator captures the NavController and activity now, so it must be built while the
        // fragment is attached and hosted in a NavHostFragment.
        EventsListNavigator eventsListNavigator = new EventsListNavigator(this);
        EventListAdapter eventListAdapter = new EventListAdapter(eventsListNavigator, null, 2);
        this.cpEventsAdapter = eventListAdapter;
        binding2.eventsRecyclerView.setAdapter(eventListAdapter);
        // Partner details drive the loader, the empty state and the per-type counts through
        // EventCountsObserver.
        getEventsViewModel().cpDetailsList.observe(getViewLifecycleOwner(), new EventCountsObserver(binding2, this));
        getEventsViewModel().cpEventItems.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                List list = (List) obj;
                EventListAdapter eventListAdapter2 = EventsListFragment.this.cpEventsAdapter;
                if (eventListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cpEventsRecyclerViewAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(list, "it");
                Intrinsics.checkNotNullParameter(list, "value");
                // The whole group list is replaced and fully redrawn on each emission, with no
                // item-level diffing.
                eventListAdapter2.groups = list;
                eventListAdapter2.notifyDataSetChanged();
            }
        });
        ImageView imageView3 = binding2.filterEventsIcon;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.filterEventsCta");
        final class FilterClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                NavController controller1 = NavHostFragment.findNavController(EventsListFragment.this);
                // Sends the filters in effect for this view, defaults included, so the filter
                // screen starts from them.
                EventFilters filters1 = selectedFilters;
                Bundle bundle1 = new Bundle();
                if (Parcelable.class.isAssignableFrom(EventFilters.class)) {
                    bundle1.putParcelable("eventFilters", filters1);
                } else if (Serializable.class.isAssignableFrom(EventFilters.class)) {
                    bundle1.putSerializable("eventFilters", (Serializable) (Object) filters1);
                }
                controller1.navigate(R.id.action_eventsListFragment_to_eventFilterFragment, bundle1,
                        null);
                return Unit.INSTANCE;
            }

            public FilterClick() {
                super(1);
            }
        }
        ViewClickUtil.setDebouncedOnClickListener(imageView3, 0, new FilterClick(), 1);
        View view = binding2.getRoot();
        return view;
    }

    /**
     * Receives row actions from EventListAdapter and turns them into navigation or dialogs for
     * this screen.
     */
    public static final class EventsListNavigator implements EventListAdapter.ChannelPartnerClickListener {
        public final FragmentActivity activity;
        public final NavController navController;

        public EventsListNavigator(Fragment fragment) {
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            this.navController = controller;
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            this.activity = requireActivity;
        }

        @Override
        public void onCallClick(ChannelPartner channelPartner) {
            Intrinsics.checkNotNullParameter(channelPartner, "channelPartner");
            // Phone call handling is delegated to ChannelPartnerDialogs with the activity captured
            // at construction.
            ChannelPartnerDialogs.showPhoneCall(this.activity, channelPartner);
        }

        @Override
        public void onEventClick(Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            NavController navController = this.navController;
            // Only the event's id string travels to the event detail screen, under the key
            // eventId.
            String id = event.getId();
            Intrinsics.checkNotNullParameter(id, "eventId");
            Bundle bundle = new Bundle();
            bundle.putString("eventId", id);
            navController.navigate(R.id.action_eventsListFragment_to_eventDedicatedFragment, bundle, null);
        }

        @Override
        public void onMessageClick(ChannelPartner channelPartner) {
            Intrinsics.checkNotNullParameter(channelPartner, "channelPartner");
            // The partner screen receives the partner's id as a long under cpId.
            this.navController.navigate(R.id.action_eventsListFragment_to_cpDedicatedFragment, BundleUtils.createLongBundle("cpId", channelPartner.getId()), null);
        }
    }

    @Override
    public void onResume() {
        String str;
        super.onResume();
        // Re-checks the in-memory token on every resume without reloading from PrefsStore, so a
        // session cleared while the screen was hidden sends the user to login.
        OtpResponse otpResponse = AppSession.otpResponse;
        if (otpResponse == null) {
            str = null;
        } else {
            str = otpResponse.getAuthToken();
        }
        if (str == null || str.length() == 0) {
            NavController controller = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_eventsListFragment_to_loginNavigation, new Bundle(), null);
        }
    }
}
