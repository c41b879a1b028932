package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * The main and secondary texts of a Places prediction, as the autocomplete reply names them.
 */
data class StructuredFormatting(
    @SerializedName("main_text")
    val mainText: String,
    @SerializedName("secondary_text")
    val secondaryText: String?
)
