package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.Phone
import com.google.gson.annotations.SerializedName

/**
 * Name and email may be null, but the phone list, the locality list and firmId must always be
 * given.
 */
data class EditCpPayload(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phones") val phones: List<Phone>,
    @SerializedName("operational_localities") val operationalLocalities: List<String>,
    @SerializedName("firm_id") val firmId: Long,
)
