/*
 * Pairs an action type with a payload whose class the compiler does not check.
 */
package com.dalledex.zentevo.dbEntities

data class OfflineActionData(
    val type: OfflineActionType,
    val payload: Any
)
