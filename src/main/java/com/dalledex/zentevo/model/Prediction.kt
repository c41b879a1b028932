package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Property names are camelCase, while each SerializedName key keeps the snake_case form, e.g. placeId pairs
 * with "place_id".
 */
data class Prediction(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("structured_formatting")
    val structuredFormatting: StructuredFormatting,
    @SerializedName("terms")
    val terms: List<Term>,
    @SerializedName("types")
    val types: List<String>
)
