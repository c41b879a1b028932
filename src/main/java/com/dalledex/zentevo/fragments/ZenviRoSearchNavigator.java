package com.dalledex.zentevo.fragments;

import android.os.Bundle;

import androidx.navigation.NavController;

import checks.NullChecks;
import core.UnitValue;
import functions.TwoArgFunction;
import lambdas.BaseLambda;
import navigation.NavControllerUtils;

import com.dalledex.zentevo.R;

/**
 * Takes the search file paths and text and opens the CP search screen.
 */
public final class ZenviRoSearchNavigator extends BaseLambda implements TwoArgFunction {
    public final ZenviRoFragment fragment;

    public ZenviRoSearchNavigator(ZenviRoFragment zenviRoFragment) {
        super(2);
        this.fragment = zenviRoFragment;
    }

    @Override
    public final Object invoke(Object strArr, Object str) {
        String[] it = (String[]) strArr;
        String text = (String) str;
        // File paths must be non-null. The text is not checked and may be null in the bundle.
        NullChecks.checkParameter(it, "filePaths");
        NavController navController = NavControllerUtils.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // These bundle keys must match the argument names the destination reads.
        bundle.putStringArray("filePaths", it);
        bundle.putString("text", text);
        navController.navigate(R.id.action_zenviRo_to_zenviRoCpSearchFragment, bundle, null);
        return UnitValue.INSTANCE;
    }
}
