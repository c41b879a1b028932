/*
 * Click handler for the event form that opens the CP search destination through the fragment's
 * NavController.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.fragments.EventFormFragment;

public final class CpSearchClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EventFormFragment fragment;

    public CpSearchClickHandler(EventFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // The destination gets an explicit null projectId instead of a missing key, and no
        // navigation options are passed.
        bundle.putString("projectId", null);
        navController.navigate(R.id.action_createEventFragment_to_cpSearchFragment, bundle, null);
        // Function1 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
