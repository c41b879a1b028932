package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the loader layout: a FrameLayout overlay that screens show while they load.
 */
public final class LoaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;

    private LoaderBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LoaderBinding((FrameLayout) view);
    }
}
