/*
 * Wraps a fragment as a zero-argument function that returns that same fragment, used as the owner
 * producer for ViewModelStoreProducer.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
