package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.Phone
import com.google.gson.annotations.SerializedName

/**
 * Email is optional. Phones and localities are lists, and the firm is always present.
 */
data class CpResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String?,
    @SerializedName("operational_localities") val operationalLocalities: List<Locality>,
    @SerializedName("phones") val phones: List<Phone>,
    @SerializedName("firm") val firm: CpFirmResponse
)
