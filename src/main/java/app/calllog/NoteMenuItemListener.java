/*
 * Forwards any item chosen in a note's popup to the adapter's onNoteClick callback, together with
 * that note.
 */
package app.calllog;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.items.NoteItem;

public final class NoteMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final NotesAdapter adapter;
    public final NoteItem note;

    public NoteMenuItemListener(NotesAdapter notesAdapter, NoteItem noteItem) {
        this.adapter = notesAdapter;
        this.note = noteItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The item id is ignored, so every menu entry leads to the same callback.
        this.adapter.onNoteClick.invoke(this.note);
        return true;
    }
}
