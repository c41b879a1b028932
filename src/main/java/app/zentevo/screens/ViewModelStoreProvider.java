/*
 * Supplies the hosting activity's ViewModelStore to a fragment when ViewModelLazy first resolves,
 * so the view model outlives the fragment and is shared with the activity's other fragments.
 */
package app.zentevo.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        final ViewModelStore viewModelStore =
            FragmentViewModels.activityViewModelStore(this.fragment, "requireActivity()",
                "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
