package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null. The payload may sit under "response"
 * or "data".
 */
data class ApiResponse<T>(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("response")
    var response: T? = null,
    @SerializedName("data")
    var data: T? = null
)
