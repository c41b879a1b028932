/*
 * Holds one firm's record as a value type; data-class equality compares every field, including the
 * lists, and gstin may be null.
 */
package com.dalledex.zentevo.dbEntities

import com.dalledex.zentevo.model.CpFirmResponse
import com.dalledex.zentevo.model.Locality

data class CpFirm(
    val id: Long,
    val name: String,
    val reraIds: List<String>,
    val officeLocations: List<CpFirmResponse.OfficeLocation>,
    val operationalLocalities: List<Locality>,
    val businessTypeIds: List<Int>,
    val orgTypeId: Int,
    val gstin: String?
)
