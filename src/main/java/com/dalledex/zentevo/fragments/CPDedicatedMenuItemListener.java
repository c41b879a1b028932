/*
 * Handles the channel-partner screen's popup menu. The edit item opens a bottom sheet with entries
 * for personal and firm details, gated on a shared boolean from AppBarViewModel. The
 * not-interested item loads the partner's projects through a coroutine-backed LiveData and hands
 * them to NotInterestedProjectsObserver. Both branches take everything they need from the fragment
 * passed in.
 */
package com.dalledex.zentevo.fragments;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.CoroutineLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtilities;
import app.common.ViewClickUtil;
import kotlin.coroutines.EmptyCoroutineContext;
import app.zentevo.screens.CpDetailsToFormAction;
import app.zentevo.screens.FirmNavigationAction;
import app.zentevo.screens.NotInterestedProjectsObserver;
import app.viewmodel.AppBarViewModel;
import app.viewmodel.CPDedicatedViewModel;
import app.viewmodel.GetProjectsCoroutineKt;

import com.dalledex.zentevo.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CPDedicatedMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final CPDedicatedFragment fragment;

    public CPDedicatedMenuItemListener(CPDedicatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // The method returns true for every item, including ids that match neither menu id, so the
        // popup treats each click as handled.
        int itemId = it.getItemId();
        final CPDedicatedFragment fragment = this.fragment;
        if (itemId == fragment.editMenuId) {
            AppBarViewModel appBarViewModel = AppBarViewModel.emptyInstance;
            // defaultVisible must hold a value, since checkNotNull throws on null. When it is
            // false, a snackbar asks the user to check the connection and no sheet opens.
            Boolean d = AppBarViewModel.defaultVisible.getValue();
            Intrinsics.checkNotNull(d);
            if (!d.booleanValue()) {
                CommonUtilities.Companion companion = CommonUtilities.Companion;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                companion.createSnackbar2(requireActivity, "Please check internet connection and try again!", 0).show();
            } else {
                // The views are looked up after setContentView, and a view missing from
                // edit_layout simply gets no listener. Both actions receive the sheet and the
                // fragment.
                final BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), 0);
                dialog.setContentView(R.layout.edit_layout);
                TextView textView = (TextView) dialog.findViewById(R.id.personal_details);
                if (textView != null) {
                    ViewClickUtil.setDebouncedOnClickListener(textView, 0, new CpDetailsToFormAction(dialog, fragment), 1);
                }
                TextView textView2 = (TextView) dialog.findViewById(R.id.firm_details);
                if (textView2 != null) {
                    ViewClickUtil.setDebouncedOnClickListener(textView2, 0, new FirmNavigationAction(dialog, fragment), 1);
                }
                dialog.show();
            }
        } else if (itemId == fragment.moveToNotInterestedMenuId) {
            CPDedicatedViewModel cpViewModel = fragment.getCpViewModel();
            // The projects are loaded for the partner id in this screen's navigation arguments.
            long cpId = fragment.getNavArgs().cpId;
            cpViewModel.getClass();
            kotlin.jvm.functions.Function2 block = (scope, continuation) -> GetProjectsCoroutineKt.getProjectsCoroutine((androidx.lifecycle.LiveDataScope) scope, cpViewModel, cpId, (kotlin.coroutines.Continuation) continuation);
            EmptyCoroutineContext defaultContext = EmptyCoroutineContext.INSTANCE;
            // Each click builds a new LiveData and observer bound to the view lifecycle, so
            // repeated clicks each start their own load. The observer is removed when the view is
            // destroyed. 5000L is the time in milliseconds the block may keep running after the
            // LiveData loses its last observer.
            new CoroutineLiveData<>(defaultContext, 5000L, block).observe(fragment.getViewLifecycleOwner(), new NotInterestedProjectsObserver(fragment));
        }
        return true;
    }
}
