/*
 * Gson reads five required strings here, each annotated with a key equal to its JSON name.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class MetaData(
        @SerializedName("usp")
        val usp: String,

        @SerializedName("offer")
        val offer: String,

        @SerializedName("address")
        val address: String,

        @SerializedName("gmaps_url")
        val gmaps_url: String,

        @SerializedName("description")
        val description: String
)
