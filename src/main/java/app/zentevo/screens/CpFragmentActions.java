/*
 * Routes list clicks from a CpFragment. Calling a partner picks a phone number and shows it in a
 * snackbar; other partner actions call ChannelPartnerDialogs.showPhoneCall or navigate with the
 * partner id under cpId. Both project actions first find the project whose projectId equals the
 * view model's selectedProjectId. They then either navigate with that project's id or launch
 * RecoverCpProjectRunner and report its outcome through NotInterestedObserver.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.fragments.CpFragment;
import com.dalledex.zentevo.model.Resource;

import java.util.Iterator;
import java.util.List;

import app.calllog.CpListAdapter;
import app.common.ChannelPartnerDialogs;
import app.common.CommonUtilities;
import app.viewmodel.CpDetailsViewModel;
import app.viewmodel.RecoverCpProjectRunner;

public final class CpFragmentActions implements CpListAdapter.CpListClickHandler {
    public final CpFragment cpFragment;

    public CpFragmentActions(CpFragment cpFragment) {
        this.cpFragment = cpFragment;
    }

    @Override
    public void onPartnerCall(ChannelPartner channelPartner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelPartner, "channelPartner");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        FragmentActivity activity = cpFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // PhoneNumberCallback receives the chosen number and shows it in a snackbar;
        // requireActivity throws IllegalStateException if the fragment is not attached.
        companion.pickPhoneNumber(activity, channelPartner, new PhoneNumberCallback(cpFragment));
    }

    @Override
    public void onPartnerEmail(ChannelPartner channelPartner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelPartner, "channelPartner");
        FragmentActivity activity = cpFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ChannelPartnerDialogs.showPhoneCall(activity, channelPartner);
    }

    @Override
    public void onPartnerRemove(ChannelPartner channelPartner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelPartner, "channelPartner");
        // The partner id is stored as a long under cpId, the same key
        // CpFormFragmentArgs.fromBundle reads.
        Bundle args  = BundleUtils.createLongBundle("cpId", channelPartner.getId());
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(cpFragment);
        controller.navigate(R.id.action_cpFragment_to_addNewEvent, args, null);
    }

    @Override
    public void onPartnerOpen(ChannelPartner channelPartner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelPartner, "channelPartner");
        Bundle endlessSheet  = BundleUtils.createLongBundle("cpId", channelPartner.getId());
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(cpFragment);
        controller.navigate(R.id.action_cpFragment_to_cpDedicatedFragment, endlessSheet, null);
    }

    @Override
    public void onMoveToNotInterested(List<CpProject> cpProjects) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cpProjects, "cpProjects");
        Object match = null;
        Iterator<CpProject> iterator = cpProjects.iterator();

        // Find the project matching the currently selected project id
        while (true) {
            Object candidate;
            long projectId;
            Long selectedId;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = iterator.next();
                projectId = ((CpProject) candidate).getProjectId();
                // The selection is re-read for each project; while it is null nothing can match,
                // so the loop runs to the end and the method does nothing.
                selectedId = cpFragment.getCpViewModel().selectedProjectId.getValue();

            } while (selectedId == null || projectId != selectedId);

            // Both exits of the inner loop reach here: candidate is the first match, or null once
            // the list is exhausted, so an empty list also leaves match null.
            match = candidate;
            break;
        }

        CpProject cpProject = (CpProject) match;
        if (cpProject != null) {
            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(cpFragment);
            // Matching uses getProjectId, but the id sent on is the CpProject's own getId. With
            // projects whose projectIds are 3 and 7 and a selection of 7, the second project's
            // getId is sent in a one-element array.
            long cpId = cpProject.getId();
            long[] selectedCpProjectId = new long[]{cpId};
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedCpProjectId, "cpProjectIds");
            Bundle args = new Bundle();
            args.putLongArray("cpProjectIds", selectedCpProjectId);
            controller.navigate(R.id.action_cpFragment_to_cpNotInterestedFragment, args, null);
        }

    }

    @Override
    public void onRecoverFromNotInterested(List<CpProject> cpProjects) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cpProjects, "cpProjects");
        Object match = null;
        Iterator<CpProject> iterator = cpProjects.iterator();

        // Find the project matching the currently selected project id
        while (true) {
            Object candidate;
            long projectId;
            Long selectedId;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = iterator.next();
                projectId = ((CpProject) candidate).getProjectId();
                // Same rule as the not-interested search: a null selection matches nothing and no
                // recovery starts.
                selectedId = cpFragment.getCpViewModel().selectedProjectId.getValue();

            } while (selectedId == null || projectId != selectedId);

            match = candidate;
            break;
        }

        CpProject cpProject = (CpProject) match;
        if (cpProject != null) {
            CpDetailsViewModel viewModel = cpFragment.getCpViewModel();
            // The data starts in the loading state, which NotInterestedObserver ignores, so no
            // toast appears until it turns to ERROR or SUCCESS.
            MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            long cpProjectId = cpProject.getId();
            // The coroutine runs on the main dispatcher inside the view model's scope, so it is
            // cancelled when the view model is cleared, not when the view goes away.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> new RecoverCpProjectRunner(liveData, viewModel, cpProjectId).run(continuation));
            // LiveData gives a new observer its latest value once the view lifecycle is active, so
            // observing after the launch misses nothing. The observer is dropped when the view is
            // destroyed.
            liveData.observe(cpFragment.getViewLifecycleOwner(), new NotInterestedObserver(cpFragment));
        }

    }
}
