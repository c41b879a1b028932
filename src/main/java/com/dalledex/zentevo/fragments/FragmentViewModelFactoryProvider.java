/*
 * Zero-argument function that EventsListFragment passes to createViewModelLazy as the factory
 * producer for CpEventsViewModel; each call returns
 * FragmentViewModelFactories.activityViewModelFactory for the wrapped fragment, as
 * ActivityViewModelFactoryProvider does.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.zentevo.screens.FragmentViewModelFactories;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelFactoryProvider(Fragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.activityViewModelFactory(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
