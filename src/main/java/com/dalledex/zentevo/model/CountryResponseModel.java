package com.dalledex.zentevo.model;

import i9.b_2;

import java.util.ArrayList;

public final class CountryResponseModel {
    public static final int $stable = 8;
    /**
     * Starts as an empty list, so getCountries returns non-null until null is passed to
     * setCountries.
     */
    @b_2("countries")
    private ArrayList<CountryCodeModel> countries=new ArrayList<CountryCodeModel>();

    public final ArrayList<CountryCodeModel> getCountries() {
        return this.countries;
    }

    public final void setCountries(ArrayList<CountryCodeModel> countries) {
        this.countries = countries;
    }


}
