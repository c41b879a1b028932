package com.dalledex.zentevo.dbEntities

import com.google.gson.annotations.SerializedName

/**
 * Equality compares number, country_id and type, so one number under two countries counts as two.
 * The server marks each phone "primary" or "secondary"; a request may leave type out.
 */
data class Phone(
    val number: String,
    @SerializedName("country_id") val countryId: Int,
    val type: String? = null
)
