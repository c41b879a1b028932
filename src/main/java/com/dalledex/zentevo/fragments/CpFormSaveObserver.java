/*
 * Observes the save result of the channel partner form. LOADING disables binding.saveButton, and
 * ERROR re-enables it and shows the message in a snackbar. SUCCESS shows "Channel partner
 * created!" or "Channel partner updated!". It then sends the id and name to the parent fragment
 * manager under "cpCreationRequest" and navigates up. Other statuses are ignored.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.dalledex.zentevo.model.CpResponse;
import com.dalledex.zentevo.model.Resource;

import java.util.Objects;

import app.common.CommonUtilities;
import app.zentevo.screens.CpFormFragmentArgs;

public final class CpFormSaveObserver implements Observer<Resource<CpResponse>> {
    public final CpFormFragment this$0;

    public CpFormSaveObserver(CpFormFragment cpFormFragment) {
        this.this$0 = cpFormFragment;
    }

    @Override
    public void onChanged(Resource<CpResponse> resource) {
        String str;
        Long cpId;
        String cpName = null;
        Resource<CpResponse> it = resource;
        switch (it.getStatus()) {
            case LOADING:
                this.this$0.binding.saveButton.setEnabled(false);
                return;
            case ERROR:
                this.this$0.binding.saveButton.setEnabled(true);
                CommonUtilities.Companion companion = CommonUtilities.Companion;
                FragmentActivity requireActivity = this.this$0.requireActivity();
                String message = it.getMessage();
                // A null error message throws NullPointerException here, and no snackbar appears.
                Objects.requireNonNull(message);
                companion.createSnackbar2(requireActivity, message).show();
                return;
            case SUCCESS:
                // A cpId nav argument of -1 gives "created", and any other value gives "updated";
                // for example, cpId 42 shows "Channel partner updated!".
                if (((CpFormFragmentArgs) this.this$0.navArgs.getValue()).cpId != -1L) {
                    str = "updated";
                } else {
                    str = "created";
                }
                CommonUtilities.Companion companion2 = CommonUtilities.Companion;
                FragmentActivity requireActivity2 = this.this$0.requireActivity();
                companion2.createSnackbar2(requireActivity2, "Channel partner " + str + '!').show();
                FragmentManager parentFragmentManager = this.this$0.getParentFragmentManager();
                kotlin.Pair[] pairArr = new kotlin.Pair[2];
                CpResponse data = (CpResponse) it.getData();
                // Unlike the firm observer, missing data does not throw: "cpId" and "cpName" are
                // both put into the bundle as null.
                if (data == null) {
                    cpId = null;
                } else {
                    cpId = Long.valueOf(data.getId());
                }
                pairArr[0] = new kotlin.Pair<>("cpId", cpId);
                CpResponse data2 = (CpResponse) it.getData();
                if (data2 != null) {
                    cpName = data2.getName();
                }
                pairArr[1] = new kotlin.Pair<>("cpName", cpName);
                // The listener on "cpCreationRequest" reads "cpId" as a Long or null. The result
                // is posted before navigating up.
                parentFragmentManager.setFragmentResult("cpCreationRequest", androidx.core.os.BundleKt.bundleOf(pairArr));
                androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0).navigateUp();
                return;
            default:
                return;
        }
    }
}
