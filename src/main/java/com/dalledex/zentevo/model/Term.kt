package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are required and read-only; equality compares offset and value together.
 */
data class Term(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("value")
    val value: String
)
