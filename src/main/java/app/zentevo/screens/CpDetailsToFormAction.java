/*
 * Click callback for a bottom-sheet option that closes the sheet and then navigates from the
 * channel-partner detail screen to the partner form, passing the partner id under "cpId".
 */
package app.zentevo.screens;

import android.view.View;

import com.dalledex.zentevo.R;
import com.dalledex.zentevo.fragments.CPDedicatedFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpDetailsToFormAction extends Lambda implements Function1 {

    public final BottomSheetDialog dialog;
    public final CPDedicatedFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.dialog.dismiss();
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_cpDedicatedFragment_to_cpFormFragment, BundleUtils.createLongBundle("cpId", fragment.getNavArgs().cpId), null);
        return Unit.INSTANCE;
    }

    public CpDetailsToFormAction(BottomSheetDialog bottomSheetDialog, CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.dialog = bottomSheetDialog;
        this.fragment = cPDedicatedFragment;
    }
}
