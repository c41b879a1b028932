/*
 * Coordinates and an address read by Gson; latitude and longitude are stored as strings rather
 * than numbers.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("address")
    val address: String
)
