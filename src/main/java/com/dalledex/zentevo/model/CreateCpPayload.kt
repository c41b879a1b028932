package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.Phone
import com.google.gson.annotations.SerializedName

/**
 * firmId is required, but name and email may be null.
 */
data class CreateCpPayload(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phones") val phones: List<Phone>,
    @SerializedName("operational_localities") val operationalLocalities: List<String>,
    @SerializedName("firm_id") val firmId: Long
)
