/*
 * Holds one profile as Gson maps it, nesting its ProfileDetails under the "profile_details" key.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * No field here is declared nullable, unlike several in ProfileDetails.
 */
data class Profiles(
    @b_2("id")
    val id: Int,
    @b_2("profile_type")
    val profile_type: String,
    @b_2("parent_id")
    val parent_id: Int,
    @b_2("reporting_manager_id")
    val reporting_manager_id: Int,
    @b_2("profile_details")
    val profile_details: ProfileDetails,
    @b_2("status")
    val status: String
)
