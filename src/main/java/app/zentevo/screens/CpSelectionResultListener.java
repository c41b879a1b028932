/*
 * Receives the CP search result and copies it into the event form's view model: the id from "cpId"
 * and the display name from "cpName". It then empties the project field.
 */
package app.zentevo.screens;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.dalledex.zentevo.fragments.EventFormFragment;

import app.ui.CountryFormState;

public final class CpSelectionResultListener implements FragmentResultListener {
    public final EventFormFragment fragment;

    public CpSelectionResultListener(EventFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // getLong yields 0 when the bundle has no "cpId" key.
        this.fragment.getEventViewModel().channelPartnerId = bundle.getLong("cpId");
        CountryFormState cpNameState = this.fragment.getEventViewModel().channelPartnerField;
        String cpName = bundle.getString("cpName");
        // A missing name becomes an empty string, so the field never receives null.
        if(cpName == null) {
            cpName = "";
        }
        cpNameState.setText(cpName);
        // A new CP clears the previously selected project
        CountryFormState projectNameState = this.fragment.getEventViewModel().projectField;
        projectNameState.validate = false;
        projectNameState.setText("");
    }
}
