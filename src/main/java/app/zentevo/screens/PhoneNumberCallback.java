/*
 * One-argument function object that pickPhoneNumber receives from CpFragmentActions. When invoked
 * with the chosen phone number, it shows that number in a snackbar on the fragment's activity and
 * returns Unit.
 */
package app.zentevo.screens;

import androidx.fragment.app.FragmentActivity;

import com.dalledex.zentevo.fragments.CpFragment;

import app.common.CommonUtilities;
import kotlin.jvm.functions.Function1;

public final class PhoneNumberCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    public final CpFragment fragment;

    @Override
    public Object invoke(Object o) {
        String phoneNumber = (String) o;
        // A null argument fails this check, and a non-String one fails the cast above it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        companion.createSnackbar2(activity, phoneNumber).show();

        return kotlin.Unit.INSTANCE;
    }
    public PhoneNumberCallback(CpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
