/*
 * Kinds of action recorded offline: four act on events and one creates a note.
 */
package com.dalledex.zentevo.dbEntities;

public enum OfflineActionType {
    CREATE_EVENT,
    RESCHEDULE_EVENT,
    MARK_EVENT_DONE,
    CANCEL_EVENT,
    CREATE_NOTE
}
