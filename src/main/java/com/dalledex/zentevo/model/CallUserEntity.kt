/*
 * Pairs a type string with a numeric id, which CallResponse nests under the entity key.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

data class CallUserEntity(
        @SerializedName("type")
        var type: String,
        @SerializedName("id")
        var id: Long
)
