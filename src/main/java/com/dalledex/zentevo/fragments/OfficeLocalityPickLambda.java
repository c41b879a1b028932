/*
 * Invoked when an office locality is to be picked; the argument is ignored. It stores the captured
 * OfficeLocalityState in the firm form's view model and then navigates to the locality search
 * screen with requestKey "officeLocalityKey".
 */
package com.dalledex.zentevo.fragments;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.dalledex.zentevo.R;

import app.ui.OfficeLocalityState;

public final class OfficeLocalityPickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CpFirmFormFragment this$0;
    public final OfficeLocalityState $officeLocality;

    public OfficeLocalityPickLambda(CpFirmFormFragment cpFirmFormFragment, OfficeLocalityState officeLocalityState) {
        super(1);
        this.this$0 = cpFirmFormFragment;
        this.$officeLocality = officeLocalityState;
    }

    @Override
    public Object invoke(Object p1) {
        // Remember which locality field is being picked, then open the search screen.
        this.this$0.getViewModel().officeLocalityState = this.$officeLocality;
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0);
        Bundle bundle = new Bundle();
        // Only this key string goes to the search screen, not the state itself. That is why the
        // state is stored in the view model before navigating.
        bundle.putString("requestKey", "officeLocalityKey");
        controller.navigate(R.id.action_cpFirmFormFragment_to_localitySearchFragment, bundle, null);
        return kotlin.Unit.INSTANCE;
    }
}
