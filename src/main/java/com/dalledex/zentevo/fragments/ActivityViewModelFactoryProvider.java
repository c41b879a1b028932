/*
 * Zero-argument Kotlin function that EventsListFragment hands to createViewModelLazy as the
 * factory producer for its AppBarViewModel; each call passes the wrapped fragment to
 * FragmentViewModelFactories.activityViewModelFactory and returns the result.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.zentevo.screens.FragmentViewModelFactories;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentViewModelFactories.activityViewModelFactory(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
