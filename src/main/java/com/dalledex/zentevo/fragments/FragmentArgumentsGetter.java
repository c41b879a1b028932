/*
 * Supplies a fragment's arguments bundle on demand, used by NavArgsLazy to build
 * EventDedicatedFragmentArgs, and fails fast instead of handing on a null bundle.
 */
package com.dalledex.zentevo.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // Null arguments mean the screen was opened without its nav arguments; the exception
        // message names the fragment so the caller can be found.
        if (arguments == null) {
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(fragment);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
        return arguments;
    }

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
