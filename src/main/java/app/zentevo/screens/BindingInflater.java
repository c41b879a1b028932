/*
 * Wraps data binding inflation with Kotlin-style null checks on the inflater argument and on the
 * returned binding.
 */
package app.zentevo.screens;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater {
    /** Checks the inflater parameter, inflates the layout and checks the resulting binding. */
    public static ViewDataBinding inflateBinding(LayoutInflater checkedInflater, String parameterName, LayoutInflater layoutInflater,
            int layoutId, ViewGroup viewGroup, boolean attachToParent, String inflateDescription) {
        // Only checkedInflater is null-checked, under parameterName. Inflation uses
        // layoutInflater, so callers pass the same inflater twice.
        Intrinsics.checkNotNullParameter(checkedInflater, parameterName);
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, attachToParent);
        // A null binding throws with inflateDescription as the message.
        Intrinsics.checkNotNullExpressionValue(binding, inflateDescription);
        return binding;
    }
}
