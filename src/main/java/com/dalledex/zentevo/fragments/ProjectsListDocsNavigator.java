package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import core.UnitValue;
import functions.SingleArgFunction;
import lambdas.BaseLambda;
import navigation.NavControllerUtils;
import app.zentevo.screens.BundleUtils;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;

import java.io.Serializable;

/**
 * Opens project docs from the projects list, where there is no channel partner to pass.
 */
public final class ProjectsListDocsNavigator extends BaseLambda implements SingleArgFunction {
    public final ProjectsListFragment fragment;

    public ProjectsListDocsNavigator(ProjectsListFragment projectsListFragment) {
        super(1);
        this.fragment = projectsListFragment;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be a Number, and it is narrowed to long.
        long longValue = ((Number) value).longValue();
        NavController navController = NavControllerUtils.findNavController(this.fragment);
        Bundle createLongBundle = BundleUtils.createLongBundle("projectId", longValue);
        // The key "cp" is stored with whichever bundle method the type supports, always with a
        // null value. If the type is neither Parcelable nor Serializable, the key is left out.
        if (Parcelable.class.isAssignableFrom(ChannelPartner.class)) {
            createLongBundle.putParcelable("cp", null);
        } else if (Serializable.class.isAssignableFrom(ChannelPartner.class)) {
            createLongBundle.putSerializable("cp", null);
        }
        navController.navigate(R.id.action_projectsList_to_zenviRo, createLongBundle, null);
        return UnitValue.INSTANCE;
    }
}
