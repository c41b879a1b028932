/*
 * Zero-argument function that EventsListFragment passes to createViewModelLazy as the store
 * producer for its AppBarViewModel; each call returns FragmentViewModels.activityViewModelStore
 * for the wrapped fragment.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.zentevo.screens.FragmentViewModels;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return FragmentViewModels.activityViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
