package app.zentevo.screens;

import androidx.fragment.app.FragmentActivity;

import com.dalledex.zentevo.fragments.CpFragment;

import app.common.CommonUtilities;
import fa.l_2;

public final class PhoneNumberCallback extends ga.k_2 implements l_2 {
    public final CpFragment fragment;

    /**
     * Receives the picked phone number as its only argument, and a non-String argument throws
     * ClassCastException. The number is then shown through createSnackbarDefault.
     */
    @Override
    public Object J(Object o) {
        String phoneNumber = (String) o;
        c8.e_2.h(phoneNumber, "phoneNumber");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        FragmentActivity activity = fragment.requireActivity();
        c8.e_2.g(activity, "requireActivity()");
        CommonUtilities.Companion.createSnackbarDefault(companion, activity, phoneNumber, null, null, 12);

        return u9.o_2.a;
    }
    public PhoneNumberCallback(CpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
