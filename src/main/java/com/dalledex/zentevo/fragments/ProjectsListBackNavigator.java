package com.dalledex.zentevo.fragments;

import core.UnitValue;
import functions.NoArgFunction;
import lambdas.BaseLambda;
import navigation.NavControllerUtils;

/**
 * Looks the nav controller up on every call instead of caching it. The result is discarded and
 * Unit is returned.
 */
public final class ProjectsListBackNavigator extends BaseLambda implements NoArgFunction {
    public final ProjectsListFragment fragment;

    public ProjectsListBackNavigator(ProjectsListFragment projectsListFragment) {
        super(0);
        this.fragment = projectsListFragment;
    }

    @Override
    public final Object call() {
        NavControllerUtils.findNavController(this.fragment).i();
        return UnitValue.INSTANCE;
    }
}
