package com.dalledex.zentevo.fragments;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtilities;
import kotlin.Unit;
import functions.SingleArgFunction;
import kotlin.jvm.internal.Lambda;

/**
 * Dials a number through the hosting activity.
 */
public final class CPDedicatedPhoneDialer extends Lambda implements SingleArgFunction {
    public final CPDedicatedFragment fragment;

    public CPDedicatedPhoneDialer(CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.fragment = cPDedicatedFragment;
    }

    @Override
    public final Object apply(Object str) {
        String number = (String) str;
        // The number must be non-null. requireActivity throws if the fragment is not attached.
        Intrinsics.checkNotNullParameter(number, "phoneNumber");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        CommonUtilities.Companion.dialNumber(companion, requireActivity, number, null, null, 12);
        return Unit.INSTANCE;
    }
}
