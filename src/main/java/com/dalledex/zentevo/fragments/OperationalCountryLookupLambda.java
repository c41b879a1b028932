/*
 * Handles a choice from the country picker. It takes the selected option id and finds the
 * operational country with that id in the session metadata. It then writes that country's code
 * into the form state of the shared CountryPickerState. CountrySelectClickLambda builds the
 * options with these same ids.
 */
package com.dalledex.zentevo.fragments;

import com.dalledex.zentevo.model.MetadataResponse;

import java.util.Iterator;
import java.util.Objects;

import app.common.AppSession;
import app.ui.CountryFormState;
import app.state.CountryPickerState;

public final class OperationalCountryLookupLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CountryPickerState $countryState;

    public OperationalCountryLookupLambda(CountryPickerState countryPickerState) {
        super(1);
        this.$countryState = countryPickerState;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, namely the Option id set by CountrySelectClickLambda.
        int selectionId = ((Number) p1).intValue();
        CountryFormState $this$apply = this.$countryState.formState;
        MetadataResponse access$getMetadata$p = AppSession.metadata;
        Objects.requireNonNull(access$getMetadata$p);
        // First operational country whose id matches the selection.
        Iterator<MetadataResponse.Meta.OperationalCountry> it = access$getMetadata$p.getMeta().getOperationalCountries().iterator();
        MetadataResponse.Meta.OperationalCountry obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (obj.getId() == selectionId) {
                break;
            }
        }
        MetadataResponse.Meta.OperationalCountry operationalCountry = obj;
        // An id with no matching country throws NullPointerException here. For example, id 5
        // throws when no listed country has id 5.
        Objects.requireNonNull(operationalCountry);
        $this$apply.setCountryCode(operationalCountry.getCountryCode());
        return kotlin.Unit.INSTANCE;
    }
}
