/*
 * Holds optional project texts and a map link; only the document list is non-null.
 */
package com.dalledex.zentevo.dbEntities

data class ProjectDetails(
    val usp: String?,
    val address: String?,
    val gmapsUrl: String?,
    val description: String?,
    val documents: List<Document>
)
