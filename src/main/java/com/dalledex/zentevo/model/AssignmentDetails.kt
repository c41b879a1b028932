/*
 * Describes one assignment as a Gson data class: ids for the assignment, its supply mapping,
 * project and manager, plus name, locality, type and three boolean flags.
 */
package com.dalledex.zentevo.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key show_location_app is read into isLocationMandatory, so code and payload name that
 * flag differently; every other property keeps its key's spelling.
 */
data class AssignmentDetails(
    @SerializedName("assignment_id") val assignment_id: Long,
    @SerializedName("assignment_supply_entity_mapping_id") val assignment_supply_entity_mapping_id: Long,
    @SerializedName("assignment") val assignment: Int,
    @SerializedName("name") val name: String,
    @SerializedName("project_id") val project_id: Long,
    @SerializedName("primary_locality_name") val primary_locality_name: String,
    @SerializedName("assignment_type") val assignment_type: String,
    @SerializedName("manager_id") val manager_id: Int,
    @SerializedName("is_lead_flow_active") val is_lead_flow_active: Boolean,
    @SerializedName("show_location_app") val isLocationMandatory: Boolean,
    @SerializedName("disable_visit_done_from_app") val disable_visit_done_from_app: Boolean
)
