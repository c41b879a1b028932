package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * cpId is the only var and defaults to null, so it can be set after construction; setting it
 * changes equals and hashCode.
 */
data class CreateCpFirmRequest(
    @SerializedName("business_type_ids")
    val businessTypeIds: List<Int>,

    @SerializedName("gstin")
    val gstin: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("office_locations")
    val officeLocations: List<OfficeLocation>,

    @SerializedName("operational_localities")
    val operationalLocalities: List<String>,

    @SerializedName("organisation_type_id")
    val organisationTypeId: Int?,

    @SerializedName("rera_ids")
    val reraIds: List<String>,

    @SerializedName("channel_partner_id")
    var cpId: Long? = null
) {
    /**
     * placeId is required, while fullAddress may be null.
     */
    data class OfficeLocation(
        @SerializedName("full_address")
        val fullAddress: String?,

        @SerializedName("place_id")
        val placeId: String
    )
}
