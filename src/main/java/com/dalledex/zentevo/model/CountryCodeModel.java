package com.dalledex.zentevo.model;

import i9.b_2;

/**
 * No constructor is declared, so fields start at Java defaults.
 */
public final class CountryCodeModel {
    public static final int $stable = 8;
    @b_2("country_code")
    private String countryCode;
    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
    @b_2("id")
    private int id;
    @b_2("name")
    private String name;
    /**
     * operational is a String, not a Boolean, so compare it as text.
     */
    @b_2("operational")
    private String operational;
    @b_2("url_name")
    private String urlName;

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOperational() {
        return this.operational;
    }

    public final String getUrlName() {
        return this.urlName;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOperational(String operational) {
        this.operational = operational;
    }

    public final void setUrlName(String urlName) {
        this.urlName = urlName;
    }

}
