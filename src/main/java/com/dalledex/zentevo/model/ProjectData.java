/*
 * Describes one project entry that Gson decodes into assignment values and type, a lead flow flag,
 * a manager id, a name, a primary locality name and a project id. Every field is boxed or a
 * String, so each is null when its key is absent. There is no constructor beyond Java's default
 * one.
 */
package com.dalledex.zentevo.model;

import com.google.gson.annotations.SerializedName;

public final class ProjectData {
    public static final int $stable = 8;
    /**
     * assignment and assignmentId come from two separate keys, "assignment" and "assignment_id",
     * and nothing here ties one to the other, so they can differ.
     */
    @SerializedName("assignment")
    private Integer assignment;
    @SerializedName("assignment_id")
    private Integer assignmentId;
    @SerializedName("assignment_supply_entity_mapping_id")
    private Integer assignmentSupplyEntityMappingId;
    @SerializedName("assignment_type")
    private String assignmentType;
    /**
     * The field name starts with "is", so its getter is isLeadFlowActive and its setter is
     * setLeadFlowActive, with no "get" form.
     */
    @SerializedName("is_lead_flow_active")
    private Boolean isLeadFlowActive;
    @SerializedName("manager_id")
    private Integer managerId;
    @SerializedName("name")
    private String name;
    @SerializedName("primary_locality_name")
    private String primaryLocalityName;
    @SerializedName("project_id")
    private Integer projectId;

    public final Integer getAssignment() {
        return this.assignment;
    }

    public final Integer getAssignmentId() {
        return this.assignmentId;
    }

    public final Integer getAssignmentSupplyEntityMappingId() {
        return this.assignmentSupplyEntityMappingId;
    }

    public final String getAssignmentType() {
        return this.assignmentType;
    }

    public final Integer getManagerId() {
        return this.managerId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrimaryLocalityName() {
        return this.primaryLocalityName;
    }

    public final Integer getProjectId() {
        return this.projectId;
    }

    /**
     * Returns a boxed Boolean that is null when the key was absent. Using it directly as a
     * condition unboxes it and throws NullPointerException on null.
     */
    public final Boolean isLeadFlowActive() {
        return this.isLeadFlowActive;
    }

    public final void setAssignment(Integer assignment) {
        this.assignment = assignment;
    }

    public final void setAssignmentId(Integer assignmentId) {
        this.assignmentId = assignmentId;
    }

    public final void setAssignmentSupplyEntityMappingId(Integer assignmentSupplyEntityMappingId) {
        this.assignmentSupplyEntityMappingId = assignmentSupplyEntityMappingId;
    }

    public final void setAssignmentType(String assignmentType) {
        this.assignmentType = assignmentType;
    }

    public final void setLeadFlowActive(Boolean isLeadFlowActive) {
        this.isLeadFlowActive = isLeadFlowActive;
    }

    public final void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrimaryLocalityName(String primaryLocalityName) {
        this.primaryLocalityName = primaryLocalityName;
    }

    public final void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

}
