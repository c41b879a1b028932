package models;

import com.dalledex.zentevo.dbEntities.Note;

/**
 * One note row of an event. The row shows the note's text as its title.
 */
public final class NoteItem {
    public final Note event;

    public NoteItem(Note note) {
        this.event = note;
    }

    public final String getTitle() {
        return this.event.getData();
    }
}
