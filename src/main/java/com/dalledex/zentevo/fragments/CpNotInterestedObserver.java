/*
 * Drives the save button of the not-interested form from a Resource. The button is disabled while
 * loading and re-enabled on failure, with the error message shown in a long toast. On success the
 * screen navigates up and then shows a long confirmation toast. Other statuses are ignored.
 */
package com.dalledex.zentevo.fragments;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.dalledex.zentevo.model.Resource;

public final class CpNotInterestedObserver implements Observer<Resource<?>> {
    public final CpNotInterestedFragment this$0;

    public CpNotInterestedObserver(CpNotInterestedFragment cpNotInterestedFragment) {
        this.this$0 = cpNotInterestedFragment;
    }

    @Override
    public void onChanged(Resource<?> it) {
        switch (it.getStatus()) {
            case LOADING:
                this.this$0.binding.saveButton.setEnabled(false);
                return;
            case ERROR:
                this.this$0.binding.saveButton.setEnabled(true);
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(this.this$0.requireContext(), it.getMessage(), 1).show();
                return;
            case SUCCESS:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).navigateUp();
                // navigateUp runs first, so the confirmation is shown after the screen has been
                // popped.
                Toast.makeText(this.this$0.requireContext(), "Successfully marked as not interested!", 1).show();
                return;
            default:
                return;
        }
    }
}
