/*
 * Supplies, on demand, the view-model store of the activity hosting a fragment, so a view model
 * created through it is kept by the activity and shared with its other fragments rather than tied
 * to this fragment alone.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.zentevo.screens.FragmentViewModels;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModels.activityViewModelStore( fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
