/*
 * Callback that receives a list and stores it as the localities LiveData value of the firm form's
 * view model, replacing the previous list.
 */
package com.dalledex.zentevo.fragments;

import java.util.List;

public final class CpFirmFormLocalitiesLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CpFirmFormFragment this$0;

    public CpFirmFormLocalitiesLambda(CpFirmFormFragment cpFirmFormFragment) {
        super(1);
        this.this$0 = cpFirmFormFragment;
    }

    @Override
    public Object invoke(Object p12) {
        List it = (List) p12;
        // LiveData.setValue must be called on the main thread.
        this.this$0.getViewModel().localities.setValue(it);
        return kotlin.Unit.INSTANCE;
    }
}
