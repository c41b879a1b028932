/*
 * Bundles one Event with a list of Notes, which the type allows to be empty.
 */
package com.dalledex.zentevo.dbEntities

data class EventWithNotes(
    val event: Event,
    val notes: List<Note>
)
