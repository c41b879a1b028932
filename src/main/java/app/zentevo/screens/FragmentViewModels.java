/*
 * Returns the ViewModelStore of the activity hosting a fragment, so view models kept there are
 * shared with that activity.
 */
package app.zentevo.screens;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModels {
    /** Returns the view model store of the fragment's activity. */
    public static ViewModelStore activityViewModelStore(Fragment fragment, String activityMessage, String storeMessage) {
        // Needs an attached fragment, since requireActivity throws otherwise; the messages label
        // the null checks that follow.
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNull(activity, activityMessage);
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNull(viewModelStore, storeMessage);
        return viewModelStore;
    }
}
