/*
 * Holds the agent block nested inside CallDownStreamResponse: a Long id, a name, a phone string
 * and an Integer country id, all boxed and so nullable. The four-argument constructor stores them,
 * and the masked constructor nulls chosen arguments first. The no-argument constructor passes mask
 * 15, so all four fields start null.
 */
package com.dalledex.zentevo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class CallLogsDownStreamAgentDetails {
    public static final int $stable = 8;
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("phone_country_id")
    private Integer phoneCountryId;

    public CallLogsDownStreamAgentDetails(Long id,String name,String phone,Integer phoneCountryId) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.phoneCountryId = phoneCountryId;
    }

    // Bits of mask select which arguments fall back to null
    public CallLogsDownStreamAgentDetails(Long id,String name,String phone,Integer phoneCountryId,int mask,DefaultConstructorMarker marker) {
        // Bits follow argument order: 1 id, 2 name, 4 phone, 8 phoneCountryId, and 15 is 1 + 2 + 4
        // + 8. For example, mask 6 nulls name and phone while keeping id and phoneCountryId.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : phone, (mask & 8) != 0 ? null : phoneCountryId);
    }

    public CallLogsDownStreamAgentDetails() {
        this(null,null,null,null, 15, null);
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Integer getPhoneCountryId() {
        return this.phoneCountryId;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }
}
