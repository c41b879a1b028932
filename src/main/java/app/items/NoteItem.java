package app.items;

import com.dalledex.zentevo.dbEntities.Note;

/**
 * One row of a notes list: the note, shown by its text.
 */
public final class NoteItem {
    public final Note note;

    public NoteItem(Note note) {
        this.note = note;
    }

    public String getText() {
        return note.getData();
    }
}
