/*
 * Holds a project's id and name; its details may be null.
 */
package com.dalledex.zentevo.dbEntities

data class Project(
    val id: Long,
    val name: String,
    val details: ProjectDetails?
)
