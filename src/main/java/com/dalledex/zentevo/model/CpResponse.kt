/*
 * Parses a record from JSON with Phone entities and a nested CpFirmResponse; email is the only
 * field declared nullable.
 */
package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.Phone
import com.google.gson.annotations.SerializedName as b_2

data class CpResponse(
    @b_2("id") val id: Long,
    @b_2("name") val name: String,
    @b_2("email") val email: String?,
    @b_2("operational_localities") val operationalLocalities: List<Locality>,
    @b_2("phones") val phones: List<Phone>,
    @b_2("firm") val firm: CpFirmResponse
)
