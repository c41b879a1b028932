/*
 * Observes EventConfig changes and tints the form's secondary button icon with the config's colour
 * resource.
 */
package app.zentevo.screens;

import androidx.lifecycle.Observer;

import com.dalledex.zentevo.fragments.EventFormFragment;

import app.databinding.ReminderFormBaseBinding;
import app.viewmodel.EventConfig;

public final class IconTintObserver implements Observer {
    public final EventFormFragment fragment;

    public IconTintObserver(EventFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        // The cast assumes that the observed LiveData carries EventConfig values.
        EventConfig eventConfig = (EventConfig)value;
        ReminderFormBaseBinding binding = this.fragment.binding;
        // The binding must be assigned before any emission; otherwise
        // UninitializedPropertyAccessException is thrown.
        if(binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondaryButton.setIconTintResource(eventConfig.color);
    }
}
