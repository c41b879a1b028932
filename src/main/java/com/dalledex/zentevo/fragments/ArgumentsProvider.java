/*
 * Zero-argument function that NavArgsLazy calls to obtain the raw Bundle behind
 * EventsListFragment's navigation arguments.
 */
package com.dalledex.zentevo.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A fragment created without arguments fails here with IllegalStateException rather than
        // yielding empty args.
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
