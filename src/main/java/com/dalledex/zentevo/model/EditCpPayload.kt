/*
 * Gson body carrying nullable name and email, a phone list, locality strings and a firm id, each
 * under its annotated key.
 */
package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.Phone
import com.google.gson.annotations.SerializedName as b_2

data class EditCpPayload(
    @b_2("name") val name: String?,
    @b_2("email") val email: String?,
    @b_2("phones") val phones: List<Phone>,
    @b_2("operational_localities") val operationalLocalities: List<String>,
    @b_2("firm_id") val firmId: Long,
)
