/*
 * Two-argument callback that opens the channel-partner search screen with the given file paths and
 * text in a new bundle.
 */
package com.dalledex.zentevo.fragments;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

import com.dalledex.zentevo.R;

public final class ZenviRoSearchNavigator extends Lambda implements Function2 {
    public final ZenviRoFragment fragment;

    public ZenviRoSearchNavigator(ZenviRoFragment zenviRoFragment) {
        super(2);
        this.fragment = zenviRoFragment;
    }

    @Override
    public final Object invoke(Object strArr, Object str) {
        String[] it = (String[]) strArr;
        String text = (String) str;
        // Only filePaths is null-checked; a null text is put into the bundle as null, and the
        // array is stored as passed in.
        Intrinsics.checkNotNullParameter(it, "filePaths");
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        bundle.putStringArray("filePaths", it);
        bundle.putString("text", text);
        navController.navigate(R.id.action_zenviRo_to_zenviRoCpSearchFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
