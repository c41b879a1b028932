/*
 * Reacts to each state of an event-form submission: it disables the submit button while loading,
 * shows any message in a snackbar and leaves the screen on success.
 */
package app.zentevo.screens;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dalledex.zentevo.fragments.EventFormFragment;
import com.dalledex.zentevo.model.Resource;

import app.common.CommonUtilities;
import app.databinding.ReminderFormBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EventFormResourceObserver implements Observer {
  public final EventFormFragment fragment;

  @Override
  public void onChanged(Object o) {
    // Reads the fragment's binding on every update, so values may only arrive while the binding is
    // set; a null binding throws an uninitialized-property exception.
    final Resource resource = (Resource) o;
    ReminderFormBaseBinding reminderFormBaseBinding = fragment.binding;
    if (reminderFormBaseBinding != null) {
      reminderFormBaseBinding.submitButton.setEnabled(resource.getStatus() != Resource.Status.LOADING);
      // The message is shown for any status, SUCCESS included, before navigateUp runs; a null
      // message shows no snackbar.
      final String message = resource.getMessage();
      if (message != null) {
        final CommonUtilities.Companion companion = CommonUtilities.Companion;
        final FragmentActivity req = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(req, "requireActivity()");
        companion.createSnackbar2(req, message, 0).show();
      }
      if (resource.getStatus() == Resource.Status.SUCCESS) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

  }

  public EventFormResourceObserver(EventFormFragment eventFormFragment) {
    this.fragment = eventFormFragment;
  }
}
