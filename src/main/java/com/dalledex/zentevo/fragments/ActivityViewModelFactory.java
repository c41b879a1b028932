/*
 * Supplies, on demand, the view-model factory of the activity hosting a fragment, as a
 * zero-argument Kotlin function object that the lazy view-model delegate in SettingsFragment calls
 * when it first builds its activity-shared view model.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.zentevo.screens.FragmentViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public ActivityViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return FragmentViewModelFactories.activityViewModelFactory(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
    }
}
