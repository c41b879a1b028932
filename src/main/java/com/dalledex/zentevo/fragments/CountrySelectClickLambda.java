/*
 * Builds and shows the country picker; the invoke argument is ignored. It reads the operational
 * countries from the session metadata and turns each one into an Option. Each Option is marked
 * selected when its code equals the form's current country code. It then shows a single-select
 * dialog, and the choice is handled by OperationalCountryLookupLambda, which shares the same
 * CountryPickerState.
 */
package com.dalledex.zentevo.fragments;

import com.dalledex.zentevo.model.MetadataResponse;
import com.dalledex.zentevo.model.Option;

import java.util.ArrayList;
import java.util.Objects;

import app.common.AppSession;
import app.zentevo.screens.SingleSelectFragment;
import app.state.CountryPickerState;

public final class CountrySelectClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CountryPickerState $countryState;
    public final CpFormFragment this$0;

    public CountrySelectClickLambda(CpFormFragment cpFormFragment, CountryPickerState countryPickerState) {
        super(1);
        this.this$0 = cpFormFragment;
        this.$countryState = countryPickerState;
    }

    @Override
    public Object invoke(Object p1) {
        MetadataResponse access$getMetadata$p = AppSession.metadata;
        // AppSession.metadata must be loaded before the picker opens; a null value throws
        // NullPointerException instead of showing an empty list.
        Objects.requireNonNull(access$getMetadata$p);
        Iterable $this$map$iv = access$getMetadata$p.getMeta().getOperationalCountries();
        CountryPickerState countryPickerState = this.$countryState;
        // Presizes the list to the collection's size, or to 10 when the iterable's size is not
        // known.
        ArrayList destination$iv$iv = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            MetadataResponse.Meta.OperationalCountry operationalCountry = (MetadataResponse.Meta.OperationalCountry) item$iv$iv;
            // Example: a country with code "DE" and name "Germany" is labelled "DE - Germany". It
            // is selected only when formState.countryCode is also "DE". The Option id is the
            // country's numeric id, which the lookup lambda later matches.
            destination$iv$iv.add(new Option(Integer.valueOf(operationalCountry.getId()), operationalCountry.getCountryCode() + " - " + operationalCountry.getName(), Objects.equals(countryPickerState.formState.countryCode, operationalCountry.getCountryCode())));
        }
        // The dialog goes on the activity's fragment manager under the tag "country-select".
        SingleSelectFragment.Companion.newInstance("Select country", destination$iv$iv, new OperationalCountryLookupLambda(this.$countryState)).show(this.this$0.requireActivity().getSupportFragmentManager(), "country-select");
        return kotlin.Unit.INSTANCE;
    }
}
