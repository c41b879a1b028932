package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-nullable; timestamp is kept as a Long.
 */
data class CloudinarySignatureResponse(
    @SerializedName("api_key") val apiKey: String,
    @SerializedName("public_id") val publicId: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("timestamp") val timestamp: Long
)
