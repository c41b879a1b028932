/*
 * Describes one document by id, name, URL and an integer status.
 */
package com.dalledex.zentevo.dbEntities

data class Document(
    val id: Long,
    val name: String,
    val url: String,
    val status: Int
)
