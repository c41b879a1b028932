/*
 * Wraps one OtpResponse read from the JSON key "response".
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

data class UserInfoApiResponse(
    @b_2("response") val response: OtpResponse
)
