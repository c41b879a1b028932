package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * Only the fields typed with ? may hold null. Role, department, designation, employee_code,
 * sub_department and call_center_agent_id are non-null, and names keep the snake_case of their SerializedName
 * keys.
 */
data class ProfileDetails(
    @SerializedName("role")
    val role: String,
    @SerializedName("department")
    val department: String,
    @SerializedName("designation")
    val designation: String,
    @SerializedName("is_available")
    val is_available: Boolean?,
    @SerializedName("employee_code")
    val employee_code: String,
    @SerializedName("sub_department")
    val sub_department: String,
    @SerializedName("daily_lead_limit")
    val daily_lead_limit: Int?,
    @SerializedName("agent_app_version")
    val agent_app_version: String?,
    @SerializedName("max_mandates_count")
    val max_mandates_count: Int?,
    @SerializedName("is_logged_in_on_app")
    val is_logged_in_on_app: Boolean?,
    @SerializedName("call_center_agent_id")
    val call_center_agent_id: String,
    @SerializedName("cooling_period_in_sec")
    val cooling_period_in_sec: Int?,
    @SerializedName("latest_activity_timestamp")
    val latest_activity_timestamp: String?,
    @SerializedName("allowed_multiple_assignment_types")
    val allowed_multiple_assignment_types: Boolean?
)
