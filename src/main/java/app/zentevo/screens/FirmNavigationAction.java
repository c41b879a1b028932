/*
 * Click callback for a bottom-sheet option on the partner detail screen. It closes the sheet,
 * reads the firm id and the partner from the details bound to the fragment's view, and navigates
 * to the firm form with both in a Bundle. The keys "firmId" and "cp" match the ones
 * CpFirmFormFragmentArgs.fromBundle reads.
 */
package app.zentevo.screens;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.CpDetails;
import com.dalledex.zentevo.fragments.CPDedicatedFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;

import app.databinding.CpDetailsBindingBase;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirmNavigationAction extends Lambda implements Function1 {

    public final BottomSheetDialog dialog;
    public final CPDedicatedFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismiss();
        // Gets the controller before reading the binding. Both the binding and its cpDetails must
        // already be set: a null binding throws an uninitialized-property exception and a null
        // cpDetails fails checkNotNull.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        CPDedicatedFragment cPDedicatedFragment = this.fragment;
        CpDetailsBindingBase cpDetailsBindingBase = cPDedicatedFragment.binding;
        if (cpDetailsBindingBase != null) {
            CpDetails cpDetails = cpDetailsBindingBase.cpDetails;
            Intrinsics.checkNotNull(cpDetails);
            long id = cpDetails.getFirm().getId();
            CpDetailsBindingBase cpDetailsBindingBase2 = cPDedicatedFragment.binding;
            if (cpDetailsBindingBase2 != null) {
                CpDetails cpDetails2 = cpDetailsBindingBase2.cpDetails;
                Intrinsics.checkNotNull(cpDetails2);
                ChannelPartner cp = cpDetails2.getCp();
                // Starts the bundle with the firm id, then adds the partner through whichever
                // interface ChannelPartner implements, with Parcelable checked first. If it
                // implemented neither, "cp" would be left out and the form would get a null
                // partner.
                final Bundle bundle = BundleUtils.createLongBundle("firmId", id);
                if (Parcelable.class.isAssignableFrom(ChannelPartner.class)) {
                    bundle.putParcelable("cp", cp);
                } else if (Serializable.class.isAssignableFrom(ChannelPartner.class)) {
                    bundle.putSerializable("cp", (Serializable) (Object) cp);
                }
                navController.navigate(R.id.action_cpDedicatedFragment_to_cpFirmFragment, bundle, null);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public FirmNavigationAction(BottomSheetDialog bottomSheetDialog, CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.dialog = bottomSheetDialog;
        this.fragment = cPDedicatedFragment;
    }
}
