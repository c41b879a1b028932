/*
 * Supplies the hosting activity's default ViewModelProvider.Factory on demand, so a view model
 * lazy can build activity-scoped instances with it; EventDedicatedFragment uses it for its shared
 * AppBarViewModel.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.zentevo.screens.FragmentViewModelFactories;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        // The activity is looked up only when the lazy first needs a factory, so the fragment must
        // already be attached to an activity by then.
        return FragmentViewModelFactories.activityViewModelFactory(fragment, "requireActivity()",
                "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
