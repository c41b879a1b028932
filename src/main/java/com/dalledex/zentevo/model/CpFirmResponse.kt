package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Firm details for a channel partner. All lists are non-null, so an empty list stands for "none".
 */
data class CpFirmResponse(
    @SerializedName("business_type_ids")  val businessTypeIds: List<Int>,
    @SerializedName("gstin") val gstin: String,
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("office_locations") val officeLocations: List<OfficeLocation>,
    @SerializedName("operational_localities") val operationalLocalities :  List<Locality>,
    @SerializedName("organisation_type_id") val organisationTypeId: Int,
    @SerializedName("rera_ids") val reraIds : List<String>
) {
    /**
     * The full address may be missing, but a locality is always expected.
     */
    data class OfficeLocation(
        @SerializedName("full_address") val fullAddress: String?,
        @SerializedName("locality") val locality: Locality
    )
}
