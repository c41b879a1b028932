/*
 * Wraps one optional Location under the JSON key location, defaulting to null.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class MarkDoneApiParams constructor(
    @SerializedName("location")
    val location: Location? = null
)
