package com.dalledex.zentevo.model;

import ga.f_2;

import i9.b_2;

public final class CallLogsDownStreamAgentDetails {
    public static final int $stable = 8;
    /**
     * id is a Long, wider than the Integer ids used in CP and ProjectData.
     */
    @b_2("id")
    private Long id;
    @b_2("name")
    private String name;
    @b_2("phone")
    private String phone;
    @b_2("phone_country_id")
    private Integer phoneCountryId;

    public CallLogsDownStreamAgentDetails(Long id,String name,String phone,Integer phoneCountryId) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.phoneCountryId = phoneCountryId;
    }

    // Bits of mask select which arguments fall back to null
    public CallLogsDownStreamAgentDetails(Long id,String name,String phone,Integer phoneCountryId,int mask,f_2 marker) {
        // Bit 1 clears id, 2 clears name, 4 clears phone and 8 clears phoneCountryId; marker is
        // never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : phone, (mask & 8) != 0 ? null : phoneCountryId);
    }

    public CallLogsDownStreamAgentDetails() {
        // Mask 15 is binary 1111, so all four fields start null.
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
