package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property names are camelCase, while each SerializedName key keeps the snake_case form, e.g. placeId pairs
 * with "place_id".
 */
data class Prediction(
    @b_2("id")
    val id: String,
    @b_2("description")
    val description: String,
    @b_2("place_id")
    val placeId: String,
    @b_2("reference")
    val reference: String,
    @b_2("structured_formatting")
    val structuredFormatting: StructuredFormatting,
    @b_2("terms")
    val terms: List<Term>,
    @b_2("types")
    val types: List<String>
)
