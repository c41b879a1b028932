/*
 * Returns the fragment it was built with, so a view model lazy can treat that fragment as its
 * ViewModelStoreOwner.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
