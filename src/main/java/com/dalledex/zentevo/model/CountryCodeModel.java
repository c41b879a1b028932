/*
 * Describes one country entry that Gson decodes into a country code, an id, a name, an operational
 * value and a url_name. The id is a primitive int, so it reads 0 rather than null when unset,
 * while the four String fields may be null. operational is kept as text and is never converted to
 * a boolean.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

public final class CountryCodeModel {
    public static final int $stable = 8;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("operational")
    private String operational;
    @SerializedName("url_name")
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
