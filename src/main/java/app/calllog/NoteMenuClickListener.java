/*
 * Opens a note row's popup menu from edit_note_item_menu, anchored to the tapped view, and hands
 * the chosen item to NoteMenuItemListener.
 */
package app.calllog;

import android.view.View;
import android.widget.PopupMenu;

import com.dalledex.zentevo.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.items.NoteItem;

public final class NoteMenuClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;
    public final int position;

    public NoteMenuClickListener(NotesAdapter notesAdapter, int i) {
        this.adapter = notesAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        NotesAdapter notesAdapter = this.adapter;
        Intrinsics.checkNotNullExpressionValue(view, "item");
        // The note is read at click time at the position fixed when this listener was built, so
        // the adapter's notes list must still hold that index.
        NoteItem noteItem = this.adapter.notes.get(this.position);
        Objects.requireNonNull(notesAdapter);
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.edit_note_item_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new NoteMenuItemListener(notesAdapter, noteItem));
        popupMenu.show();
    }
}
