/*
 * Supplies the hosting activity's ViewModelStore on demand, so view models created through it are
 * shared by every fragment of that activity rather than owned by one fragment.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.zentevo.screens.FragmentViewModels;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        // Called when the view model lazy resolves, not at construction, so the fragment must
        // already be attached to an activity by then.
        return FragmentViewModels.activityViewModelStore(fragment, "requireActivity()",
                "requireActivity().viewModelStore");
    }

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
