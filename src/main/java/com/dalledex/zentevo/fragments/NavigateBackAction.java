/*
 * Navigates one step up the navigation graph from the given fragment each time it is invoked,
 * returning Unit as a Kotlin function without a result does.
 */
package com.dalledex.zentevo.fragments;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final ZenviRoFragment fragment ;

    public NavigateBackAction(ZenviRoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
