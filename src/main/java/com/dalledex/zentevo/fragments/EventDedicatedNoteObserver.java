/*
 * Maps each status of a note-creation Resource to a snackbar message. LOADING shows nothing, ERROR
 * shows "Note creation failed!" and SUCCESS shows "Note added!". The resource's own message and
 * data are never read.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dalledex.zentevo.model.Resource;

import app.common.CommonUtilities;

public final class EventDedicatedNoteObserver implements Observer<Resource<Object>> {
    public final EventDedicatedFragment this$0;

    public EventDedicatedNoteObserver(EventDedicatedFragment eventDedicatedFragment) {
        this.this$0 = eventDedicatedFragment;
    }

    @Override
    public void onChanged(Resource<Object> it) {
        String message;
        switch (it.getStatus()) {
            case LOADING:
                message = null;
                break;
            case ERROR:
                message = "Note creation failed!";
                break;
            case SUCCESS:
                message = "Note added!";
                break;
            default:
                // A status outside the three cases throws kotlin.NoWhenBranchMatchedException; the
                // other observers here ignore such a status instead.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // LOADING leaves message null, so nothing is shown while the request runs.
        if (message != null) {
            CommonUtilities.Companion companion = CommonUtilities.Companion;
            FragmentActivity requireActivity = this.this$0.requireActivity();
            companion.createSnackbar2(requireActivity, message, 0).show();
        }
    }
}
