/*
 * Holds three nullable strings, an icon, action text and path, with no defaults.
 */
package com.dalledex.zentevo.dbEntities

data class MessageData(
    val icon: String?,
    val actionText: String?,
    val path: String?
)
