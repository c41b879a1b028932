/*
 * Callback that takes a phone-number string and asks CommonUtilities to call it from the
 * fragment's host activity.
 */
package com.dalledex.zentevo.fragments;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtilities;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CPDedicatedPhoneDialer extends Lambda implements Function1 {
    public final CPDedicatedFragment fragment;

    public CPDedicatedPhoneDialer(CPDedicatedFragment cPDedicatedFragment) {
        super(1);
        this.fragment = cPDedicatedFragment;
    }

    @Override
    public final Object invoke(Object str) {
        String number = (String) str;
        // A null number throws here before any call. requireActivity below throws
        // IllegalStateException if the fragment is no longer attached.
        Intrinsics.checkNotNullParameter(number, "phoneNumber");
        CommonUtilities.Companion companion = CommonUtilities.Companion;
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        companion.callPhoneNumber(requireActivity, number);
        return Unit.INSTANCE;
    }
}
