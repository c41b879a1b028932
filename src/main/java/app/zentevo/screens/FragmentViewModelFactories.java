/*
 * Looks up the default ViewModel factory of the activity hosting a fragment, for view models
 * scoped to that activity.
 */
package app.zentevo.screens;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelFactories {
    /** Returns the default view model factory of the fragment's activity. */
    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String activityMessage, String factoryMessage) {
        // requireActivity throws if the fragment is not attached, so this may only run while
        // attached; the two messages label the null checks.
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity, activityMessage);
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNull(defaultViewModelProviderFactory, factoryMessage);
        return defaultViewModelProviderFactory;
    }
}
