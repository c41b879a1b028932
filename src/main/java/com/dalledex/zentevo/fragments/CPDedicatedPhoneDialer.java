package com.dalledex.zentevo.fragments;

import androidx.fragment.app.FragmentActivity;

import checks.NullChecks;
import app.common.CommonUtilities;
import core.UnitValue;
import functions.SingleArgFunction;
import lambdas.BaseLambda;

/**
 * Dials a number through the hosting activity.
 */
public final class CPDedicatedPhoneDialer extends BaseLambda implements SingleArgFunction {
    public final CPDedicatedFragment fragment;

    public CPDedicatedPhoneDialer(CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.fragment = cPDedicatedFragment;
    }

    @Override
    public final Object apply(Object str) {
        String number = (String) str;
        // The number must be non-null. requireActivity throws if the fragment is not attached.
        NullChecks.checkParameter(number, "phoneNumber");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        NullChecks.checkValue(requireActivity, "requireActivity()");
        CommonUtilities.Companion.dialNumber(companion, requireActivity, number, null, null, 12);
        return UnitValue.INSTANCE;
    }
}
