/*
 * Gson-mapped signature response: api key, public id, signature string and Long timestamp, all
 * non-null.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class CloudinarySignatureResponse(
    @b_2("api_key") val apiKey: String,
    @b_2("public_id") val publicId: String,
    @b_2("signature") val signature: String,
    @b_2("timestamp") val timestamp: Long
)
