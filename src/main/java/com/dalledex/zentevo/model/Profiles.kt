package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * All ids here are non-null Int, and profile_details holds exactly one ProfileDetails.
 */
data class Profiles(
    @SerializedName("id")
    val id: Int,
    @SerializedName("profile_type")
    val profile_type: String,
    @SerializedName("parent_id")
    val parent_id: Int,
    @SerializedName("reporting_manager_id")
    val reporting_manager_id: Int,
    @SerializedName("profile_details")
    val profile_details: ProfileDetails,
    @SerializedName("status")
    val status: String
)
