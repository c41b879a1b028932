package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * All nineteen properties are non-null with no defaults, so every value must be supplied at
 * construction. Property names match the snake_case strings passed to SerializedName.
 */
data class OtpResponse(

    @SerializedName("id") val id: Int,
    @SerializedName("email") val email: String,
    @SerializedName("otp_login") val otp_login: Boolean,
    @SerializedName("expires_in") val expires_in: Int,
    @SerializedName("expires_at") val expires_at: Int,
    @SerializedName("profiles") val profiles: List<Profiles>,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("is_random_password") val is_random_password: Boolean,
    @SerializedName("device_id") val device_id: String,
    @SerializedName("is_available") val is_available: Boolean,
    @SerializedName("department") val department: String,
    @SerializedName("role") val role: String,
    @SerializedName("country_id") val country_id: Int,
    @SerializedName("user_type") val user_type: String,
    @SerializedName("profile_type") val profile_type: String,
    @SerializedName("assignment_details") val assignmentDetails: List<AssignmentDetails>,
    @SerializedName("auth_token") val authToken: String,
    @SerializedName("user_roles") val user_roles: List<String>
)
