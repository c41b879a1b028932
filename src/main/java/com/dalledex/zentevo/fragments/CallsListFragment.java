/*
 * Shows the device call log as a date-grouped list and gives the screen a back button that leaves
 * it. onCreateView inflates the layout, hides and disables the shared app bar, and then observes
 * the call log LiveData from CallLogsViewModel. Each emission is turned into a flat list in which
 * a date header comes before that date's calls, and the list is handed to a new adapter.
 * AppBarViewModel comes from the activity's ViewModelStore, so it is shared with other fragments
 * of the same activity. CallLogsViewModel comes from this fragment's own store.
 */
package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calllog.CallLogsAdapter;
import app.common.CommonUtilities;
import app.common.ViewClickUtil;
import app.zentevo.screens.BindingInflater;
import app.zentevo.screens.FragmentViewModelFactories;
import app.zentevo.screens.FragmentViewModels;
import app.databinding.CallLogsBaseBinding;
import app.model.CallDateItem;
import app.model.CallLogItem;
import app.model.CallListItem;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.CallLogsViewModel;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.model.CallLogsUIData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

public final class CallsListFragment extends Fragment {
    /**
     * Set once in onCreateView. Any read through getBinding before that throws an
     * uninitialized-property exception instead of returning null.
     */
    public CallLogsBaseBinding binding;
    /**
     * Replaced by a new vertical LinearLayoutManager on every call log emission, so it always
     * belongs to the latest adapter setup.
     */
    public RecyclerView.LayoutManager viewManager;

    /**
     * The store and factory come from the hosting activity, so every fragment of that activity
     * that asks for AppBarViewModel this way gets the same instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppBarViewModel.class), new ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactorySupplier(this));
    /**
     * The owner producer returns this fragment, so the instance lives in the fragment's own store.
     * A null factory leaves the default factory in use.
     */
    public final Lazy logsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallLogsViewModel.class), new ViewModelStoreOwnerSupplier(new FragmentSupplier(this)), () -> getDefaultViewModelCreationExtras(), null);


    /**
     * Reads the binding written in onCreateView. Calling it before inflation, or from code that
     * runs before then, fails with an exception.
     */
    public final CallLogsBaseBinding getBinding() {
        CallLogsBaseBinding callLogsBaseBinding = binding;
        if (callLogsBaseBinding != null) {
            return callLogsBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final AppBarViewModel getViewModel() {
        return (AppBarViewModel) viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Inflates with attachToRoot false, because the fragment manager adds the returned root
        // view to the container itself.
        CallLogsBaseBinding bindCallLogs = (CallLogsBaseBinding) BindingInflater.inflateBinding(
                layoutInflater, "inflater", layoutInflater,
                R.layout.fragment_calls_list, viewGroup, false,
                "inflate(inflater, R.layout.fragment_calls_list, container, false)");
        Intrinsics.checkNotNullParameter(bindCallLogs, "<set-?>");
        binding = bindCallLogs;

        // Configures the shared app bar before the list appears: disabled, given a colour resource
        // as its menu resource, and hidden.
        getViewModel().setEnabled(false);
        getViewModel().setMenuRes(R.color.dalledex_blue);
        getViewModel().setVisible(false);
        ((CallLogsViewModel) logsViewModel.getValue()).callLogs.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                // Receives the whole list on each change. Earlier items are not kept, so each
                // emission rebuilds the screen from scratch.
                List<CallLogsUIData> list = (List<CallLogsUIData>) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Group the call logs by date, keeping their original order
                LinkedHashMap<String, List<CallLogsUIData>> groupedList = new LinkedHashMap<>();
                for (CallLogsUIData callLog : list) {
                    // Dates are compared as exact strings. The LinkedHashMap keeps groups in the
                    // order their date first appears, even when logs of one date are not adjacent.
                    String date = callLog.getDate();
                    List<CallLogsUIData> group = groupedList.get(date);
                    if (group == null) {
                        group = new ArrayList<>();
                        groupedList.put(date, group);
                    }
                    group.add(callLog);
                }
                CommonUtilities.Companion companion = CommonUtilities.Companion;
                Intrinsics.checkNotNullParameter(groupedList, "map");

                // One header per date, followed by that date's calls
                ArrayList<CallListItem> items = new ArrayList<>();
                // Flattens the groups. For example, logs dated [A, A, B] give the items [header A,
                // log, log, header B, log].
                for (String date : groupedList.keySet()) {
                    CallDateItem callLogsHeader = new CallDateItem();
                    if (date != null) {
                        Intrinsics.checkNotNullParameter(date, "date");
                        callLogsHeader.date = date;
                    }
                    // The header's dateTime is taken from the first log of its group. A group is
                    // created only when a log is about to be added, so get(0) never sees an empty
                    // list.
                    String dateTime = groupedList.get(date).get(0).getDateTime();
                    if (dateTime != null) {
                        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
                        callLogsHeader.dateTime = dateTime;
                    }
                    items.add(callLogsHeader);
                    for (CallLogsUIData callLog : groupedList.get(date)) {
                        CallLogItem callLogsItem = new CallLogItem();
                        Intrinsics.checkNotNullParameter(callLog, "callLogs");
                        callLogsItem.callLog = callLog;
                        items.add(callLogsItem);
                    }
                }
                CallLogsAdapter callLogsAdapter = new CallLogsAdapter(items);
                CallsListFragment.this.requireContext();
                // The value 1 is RecyclerView's vertical orientation, and false keeps the normal
                // top-to-bottom order.
                CallsListFragment.this.viewManager = new LinearLayoutManager(requireContext(), 1, false);
                RecyclerView.LayoutManager layoutManager = CallsListFragment.this.viewManager;
                if (layoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewManager");
                    throw null;
                }
                // Sets the new layout manager and a fresh adapter each time, replacing the
                // previous list as a whole rather than updating it item by item.
                getBinding().callLogsRecyclerView.setLayoutManager(layoutManager);
                getBinding().callLogsRecyclerView.setAdapter(callLogsAdapter);
                // The no-data container shows only for an empty list. The grouping loops then add
                // no items, so the RecyclerView is empty as well.
                getBinding().noDataView.container.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);

            }
        });
        // The icon view serves as the back button. Its listener is attached below through
        // ViewClickUtil.
        ImageView imageView = getBinding().iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.back");
        final class BackButtonListener extends Lambda<Unit> implements Function1<View, Unit> {
            BackButtonListener() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // Navigates up first, then hides the keyboard so it does not stay open over the
                // previous destination.
                NavHostFragment.findNavController(CallsListFragment.this).navigateUp();
                CommonUtilities.Companion instance = CommonUtilities.Companion;
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // If nothing has focus, a new View built on the activity is passed instead, so
                // hideSoftKeyboard always receives a non-null view.
                instance.hideSoftKeyboard(requireActivity, requireActivity.getCurrentFocus() != null ? requireActivity.getCurrentFocus() : new View(requireActivity));
                return Unit.INSTANCE;
            }
        }

        ViewClickUtil.setDebouncedOnClickListener$default(imageView, 0, new BackButtonListener(), 1);
        return getBinding().getRoot();
    }

    /**
     * Supplies the activity's ViewModelStore to the lazy view model delegate. It is only invoked
     * when the lazy value is first read.
     */
    public static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModels.activityViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
        }
    }

    /**
     * Supplies the activity's default ViewModel factory. It matches the activity-scoped store used
     * for AppBarViewModel.
     */
    public static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return FragmentViewModelFactories.activityViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Returns the fragment itself as the ViewModelStoreOwner, which makes CallLogsViewModel
     * fragment-scoped.
     */
    public static final class FragmentSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    /**
     * Defers looking up the owner until the lazy view model is first read. It then returns that
     * owner's store and rejects a null store.
     */
    public static final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreOwnerSupplier(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }
}
