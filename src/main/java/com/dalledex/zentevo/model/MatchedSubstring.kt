/*
 * A match given as an offset and a length, both read by Gson.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class MatchedSubstring(
    @SerializedName("length")
    val length: Int,
    @SerializedName("offset")
    val offset: Int
)
