/*
 * Models a firm parsed from JSON, each property mapped to its snake_case key by the aliased Gson
 * SerializedName annotation; office locations nest as OfficeLocation values.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class CpFirmResponse(
    @b_2("business_type_ids")  val businessTypeIds: List<Int>,
    @b_2("gstin") val gstin: String,
    @b_2("id") val id: Long,
    @b_2("name") val name: String,
    @b_2("office_locations") val officeLocations: List<OfficeLocation>,
    @b_2("operational_localities") val operationalLocalities :  List<Locality>,
    @b_2("organisation_type_id") val organisationTypeId: Int,
    @b_2("rera_ids") val reraIds : List<String>
) {
    /**
     * Only fullAddress is declared nullable here.
     */
    data class OfficeLocation(
        @b_2("full_address") val fullAddress: String?,
        @b_2("locality") val locality: Locality
    )
}
