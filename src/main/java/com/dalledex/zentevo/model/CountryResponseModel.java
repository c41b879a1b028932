/*
 * Wraps the "countries" array as a list of CountryCodeModel. The field starts as an empty list, so
 * a new instance returns an empty list rather than null until setCountries replaces it.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CountryResponseModel {
    public static final int $stable = 8;
    @SerializedName("countries")
    private ArrayList<CountryCodeModel> countries=new ArrayList<CountryCodeModel>();

    public final ArrayList<CountryCodeModel> getCountries() {
        return this.countries;
    }

    public final void setCountries(ArrayList<CountryCodeModel> countries) {
        this.countries = countries;
    }


}
