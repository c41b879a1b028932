package com.dalledex.zentevo.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import app.zentevo.screens.BundleUtils;
import app.viewmodel.SearchResultItem;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;

import java.io.Serializable;

public final class CPDedicatedDocsNavigator extends Lambda implements Function1 {
    public final CPDedicatedFragment fragment;

    public CPDedicatedDocsNavigator(CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.fragment = cPDedicatedFragment;
    }

    @Override
    public final Object invoke(Object searchResultItem) {
        SearchResultItem it = (SearchResultItem) searchResultItem;
        Intrinsics.checkNotNullParameter(it, "it");
        NavController navController = NavHostFragment.findNavController(this.fragment);
        CpDetails cpDetails = this.fragment.binding.cpDetails;
        ChannelPartner cp = cpDetails == null ? null : cpDetails.getCp();
        // Long.parseLong throws NumberFormatException if the result id is not a decimal long: "42"
        // works, but "p42" aborts the click before any navigation.
        Bundle createLongBundle = BundleUtils.createLongBundle("projectId", Long.parseLong(it.id));
        // The bundle method depends on whether ChannelPartner implements Parcelable or
        // Serializable; if it implements neither, "cp" is left out, and when no details are bound
        // a null cp is stored.
        if (Parcelable.class.isAssignableFrom(ChannelPartner.class)) {
            createLongBundle.putParcelable("cp", cp);
        } else if (Serializable.class.isAssignableFrom(ChannelPartner.class)) {
            createLongBundle.putSerializable("cp", (Serializable) (Object) cp);
        }
        navController.navigate(R.id.action_cpDedicatedFragment_to_zenviRo, createLongBundle, null);
        return Unit.INSTANCE;
    }
}
