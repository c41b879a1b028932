/*
 * Holds a call agent's id, name, phone and phone country id, with Gson mapping phone_country_id
 * onto phoneCountryId.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class CallAgentDetails(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("phone_country_id")
    var phoneCountryId: Int,
)
