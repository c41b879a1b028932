/*
 * Reacts to the states of the firm save request. LOADING disables the captured view, and ERROR
 * re-enables it and shows the message in a snackbar. SUCCESS shows a created or updated snackbar,
 * sends the saved firm's id and name to the parent fragment manager under "firmCreationRequest",
 * and navigates up. Any other status does nothing.
 */
package com.dalledex.zentevo.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.dalledex.zentevo.dbEntities.CpFirm;
import com.dalledex.zentevo.model.Resource;

import java.util.Objects;

import app.common.CommonUtilities;

public final class CpFirmSaveObserver implements Observer<Resource<CpFirm>> {
    public final View $this_apply;
    public final CpFirmFormFragment this$0;

    public CpFirmSaveObserver(View $receiver, CpFirmFormFragment cpFirmFormFragment) {
        this.$this_apply = $receiver;
        this.this$0 = cpFirmFormFragment;
    }

    @Override
    public void onChanged(Resource<CpFirm> it) {
        String title;
        switch (it.getStatus()) {
            case LOADING:
                // Keeps the view from being pressed again until a result arrives. SUCCESS does not
                // re-enable it, because the screen is left.
                this.$this_apply.setEnabled(false);
                return;
            case ERROR:
                this.$this_apply.setEnabled(true);
                CommonUtilities.Companion companion = CommonUtilities.Companion;
                FragmentActivity requireActivity = this.this$0.requireActivity();
                String message = it.getMessage();
                // An ERROR resource must carry a message; a null message throws
                // NullPointerException before any snackbar shows.
                Objects.requireNonNull(message);
                companion.createSnackbar2(requireActivity, message).show();
                return;
            case SUCCESS:
                // A firmId of -1 marks a new firm and the text reads "created"; any other id reads
                // "updated".
                if (CpFirmFormFragment.getFormArgs(this.this$0).firmId != -1L) {
                    title = "updated";
                } else {
                    title = "created";
                }
                CommonUtilities.Companion companion2 = CommonUtilities.Companion;
                FragmentActivity requireActivity2 = this.this$0.requireActivity();
                companion2.createSnackbar2(requireActivity2, "Channel partner firm " + title + '!').show();
                FragmentManager parentFragmentManager = this.this$0.getParentFragmentManager();
                kotlin.Pair[] pairArr = new kotlin.Pair[2];
                CpFirm data = (CpFirm) it.getData();
                // Data must be present on SUCCESS. The name on the next line reads getData() again
                // without a check and relies on this one.
                Objects.requireNonNull(data);
                pairArr[0] = new kotlin.Pair<>("cpFirmId", data.getId());
                pairArr[1] = new kotlin.Pair<>("cpFirmName", ((CpFirm) it.getData()).getName());
                // A listener registered for "firmCreationRequest" gets a bundle with "cpFirmId"
                // and "cpFirmName". The result is set before navigateUp, so it is already posted
                // when this screen is left.
                parentFragmentManager.setFragmentResult("firmCreationRequest", androidx.core.os.BundleKt.bundleOf(pairArr));
                androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).navigateUp();
                return;
            default:
                return;
        }
    }
}
