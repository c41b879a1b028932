package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * All nineteen properties are non-null with no defaults, so every value must be supplied at
 * construction. Property names match the snake_case strings passed to SerializedName.
 */
data class OtpResponse(

    @b_2("id") val id: Int,
    @b_2("email") val email: String,
    @b_2("otp_login") val otp_login: Boolean,
    @b_2("expires_in") val expires_in: Int,
    @b_2("expires_at") val expires_at: Int,
    @b_2("profiles") val profiles: List<Profiles>,
    @b_2("name") val name: String,
    @b_2("phone") val phone: String,
    @b_2("is_random_password") val is_random_password: Boolean,
    @b_2("device_id") val device_id: String,
    @b_2("is_available") val is_available: Boolean,
    @b_2("department") val department: String,
    @b_2("role") val role: String,
    @b_2("country_id") val country_id: Int,
    @b_2("user_type") val user_type: String,
    @b_2("profile_type") val profile_type: String,
    @b_2("assignment_details") val assignmentDetails: List<AssignmentDetails>,
    @b_2("auth_token") val authToken: String,
    @b_2("user_roles") val user_roles: List<String>
)
