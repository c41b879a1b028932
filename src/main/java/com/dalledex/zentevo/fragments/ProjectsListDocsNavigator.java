/*
 * Callback that takes a project id and opens the project destination from the projects list. It
 * uses the same "projectId" and "cp" bundle keys as the channel-partner screen, but with no
 * partner.
 */
package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import app.zentevo.screens.BundleUtils;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;

import java.io.Serializable;

public final class ProjectsListDocsNavigator extends Lambda implements Function1 {
    public final ProjectsListFragment fragment;

    public ProjectsListDocsNavigator(ProjectsListFragment projectsListFragment) {
        super(1);
        this.fragment = projectsListFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Any Number is accepted and converted with longValue.
        long longValue = ((Number) value).longValue();
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle createLongBundle = BundleUtils.createLongBundle("projectId", longValue);
        // "cp" is always stored as null here. If ChannelPartner implements neither Parcelable nor
        // Serializable, the key is left out entirely.
        if (Parcelable.class.isAssignableFrom(ChannelPartner.class)) {
            createLongBundle.putParcelable("cp", null);
        } else if (Serializable.class.isAssignableFrom(ChannelPartner.class)) {
            createLongBundle.putSerializable("cp", null);
        }
        navController.navigate(R.id.action_projectsList_to_zenviRo, createLongBundle, null);
        return Unit.INSTANCE;
    }
}
