/*
 * Selection callback that stores the selected integer as the view model's
 * selectedOrganizationTypeId.
 */
package com.dalledex.zentevo.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CpFirmFormSelectionListener extends Lambda implements Function1 {
    public final CpFirmFormFragment fragment;

    public CpFirmFormSelectionListener(CpFirmFormFragment cpFirmFormFragment) {
        super(1);
        this.fragment = cpFirmFormFragment;
    }

    @Override
    public final Object invoke(Object num) {
        // Any Number is accepted and narrowed with intValue, so a long or double is truncated; for
        // example, 2.9 becomes 2.
        int intValue = ((Number) num).intValue();
        CpFirmFormFragment cpFirmFormFragment = this.fragment;
        int i = CpFirmFormFragment.DEFAULT_INDEX;
        cpFirmFormFragment.getViewModel().selectedOrganizationTypeId.setValue(intValue);
        return Unit.INSTANCE;
    }
}
