/*
 * Wraps an optional search string under JSON key q, null by default.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class CPSearchPayload(
    @SerializedName("q")
    var q: String? = null
)
