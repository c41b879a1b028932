/*
 * Turns the status of a note-creation Resource into user feedback: a snackbar on success or error,
 * and nothing while loading.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtilities;
import kotlin.NoWhenBranchMatchedException;

import com.dalledex.zentevo.model.Resource;

public final class CPDedicatedNoteStatusObserver implements Observer {
    public final CPDedicatedFragment fragment;

    public CPDedicatedNoteStatusObserver(CPDedicatedFragment cPDedicatedFragment) {
        this.fragment = cPDedicatedFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        Resource resource2 = (Resource) obj;
        // A status outside ERROR, SUCCESS and LOADING throws NoWhenBranchMatchedException instead
        // of being ignored. A null status fails at the switch itself.
        switch (resource2.getStatus()) {
            case ERROR:
                str = "Note creation failed!";
                break;
            case SUCCESS:
                str = "Note added!";
                break;
            case LOADING:
                str = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // str stays null only for LOADING, so loading updates never call requireActivity.
        if (str != null) {
            CommonUtilities.Companion companion = CommonUtilities.Companion;
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            companion.createSnackbar2(requireActivity, str, 0).show();
        }
    }
}
