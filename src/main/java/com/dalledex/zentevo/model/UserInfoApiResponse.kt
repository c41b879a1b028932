package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Holds exactly one UserInfo under response; it is non-null and has no default.
 */
data class UserInfoApiResponse(
    @SerializedName("response") val response: OtpResponse
)
