/*
 * Describes a request body for creating a channel-partner firm, with each Kotlin property mapped
 * to a snake_case JSON key and office locations nested as their own objects.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * cpId is the only mutable property and defaults to null, so the partner id can be set after the
 * rest of the request is built.
 */
data class CreateCpFirmRequest(
    @b_2("business_type_ids")
    val businessTypeIds: List<Int>,

    @b_2("gstin")
    val gstin: String?,

    @b_2("name")
    val name: String,

    @b_2("office_locations")
    val officeLocations: List<OfficeLocation>,

    @b_2("operational_localities")
    val operationalLocalities: List<String>,

    @b_2("organisation_type_id")
    val organisationTypeId: Int?,

    @b_2("rera_ids")
    val reraIds: List<String>,

    @b_2("channel_partner_id")
    var cpId: Long? = null
) {
    /**
     * Each location requires a placeId, while its full address may be null.
     */
    data class OfficeLocation(
        @b_2("full_address")
        val fullAddress: String?,

        @b_2("place_id")
        val placeId: String
    )
}
