/*
 * Supplies the hosting activity's default view model factory when asked; ProjectSelectorFragment
 * passes it to ViewModelLazy together with ViewModelStoreProvider, so the view model is created
 * against the activity rather than the fragment.
 */
package app.zentevo.screens;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        final Factory viewModelProviderFactory =
            FragmentViewModelFactories.activityViewModelFactory(this.fragment, "requireActivity()",
                "requireActivity().defaultViewModelProviderFactory");
        return viewModelProviderFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
