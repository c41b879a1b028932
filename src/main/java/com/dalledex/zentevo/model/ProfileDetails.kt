package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the fields typed with ? may hold null. Role, department, designation, employee_code,
 * sub_department and call_center_agent_id are non-null, and names keep the snake_case of their SerializedName
 * keys.
 */
data class ProfileDetails(
    @b_2("role")
    val role: String,
    @b_2("department")
    val department: String,
    @b_2("designation")
    val designation: String,
    @b_2("is_available")
    val is_available: Boolean?,
    @b_2("employee_code")
    val employee_code: String,
    @b_2("sub_department")
    val sub_department: String,
    @b_2("daily_lead_limit")
    val daily_lead_limit: Int?,
    @b_2("agent_app_version")
    val agent_app_version: String?,
    @b_2("max_mandates_count")
    val max_mandates_count: Int?,
    @b_2("is_logged_in_on_app")
    val is_logged_in_on_app: Boolean?,
    @b_2("call_center_agent_id")
    val call_center_agent_id: String,
    @b_2("cooling_period_in_sec")
    val cooling_period_in_sec: Int?,
    @b_2("latest_activity_timestamp")
    val latest_activity_timestamp: String?,
    @b_2("allowed_multiple_assignment_types")
    val allowed_multiple_assignment_types: Boolean?
)
