/*
 * Pairs a CpProject with a Project so both travel as one value.
 */
package com.dalledex.zentevo.dbEntities

data class CpProjectDetails(
    val cpProject: CpProject,
    val project: Project
)
