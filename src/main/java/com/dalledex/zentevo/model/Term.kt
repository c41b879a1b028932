/*
 * Pairs an integer offset with a string value, read from JSON keys "offset" and "value".
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class Term(
    @b_2("offset")
    val offset: Int,
    @b_2("value")
    val value: String
)
