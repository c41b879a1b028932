/*
 * Minimal required id and name pair, read as a response.
 */
package com.dalledex.zentevo.model

data class CpFirmPredictResponse(
    val id: Long,
    val name: String
)
