/*
 * No-argument callback that leaves the projects list by going one level up through the fragment's
 * NavController.
 */
package com.dalledex.zentevo.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class ProjectsListBackNavigator extends Lambda implements Function0 {
    public final ProjectsListFragment fragment;

    public ProjectsListBackNavigator(ProjectsListFragment projectsListFragment) {
        super(0);
        this.fragment = projectsListFragment;
    }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // navigation host.
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
