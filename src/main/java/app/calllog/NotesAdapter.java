/*
 * Shows a list of NoteItems from the note_item layout, bound through an EventItemBinding and
 * collapsed to maxVisible rows until expanded. The constructor resolves its defaults from mask
 * bits and keeps the onNoteClick callback. Each bind sets the note on the binding and attaches a
 * NoteMenuClickListener, built from this adapter and the row's position, to the sync icon.
 * expanded and notes are public fields, and no setter here notifies the RecyclerView when they
 * change.
 */
package app.calllog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventItemBinding;
import app.items.NoteItem;
import com.dalledex.zentevo.R;

import java.util.List;

/**
 * Notes list cut to maxVisible rows unless it is expanded. Taps on the sync icon go to
 * NoteMenuClickListener.
 */
public final class NotesAdapter extends RecyclerView.Adapter {
    public boolean expanded;
    public final int maxVisible;
    public kotlin.jvm.functions.Function1<? super NoteItem, kotlin.Unit> onNoteClick;
    public List<NoteItem> notes;

    public NotesAdapter(List<NoteItem> list, boolean expanded, int maxVisible, kotlin.jvm.functions.Function1<? super NoteItem, kotlin.Unit> onNoteClick, int defaultsMask) {
        // Mask bits: bit 2 forces expanded to false, bit 4 sets maxVisible to 3, and bit 1
        // replaces the list with an empty one.
        this.expanded = (defaultsMask & 2) != 0 ? false : expanded;
        this.maxVisible = (defaultsMask & 4) != 0 ? 3 : maxVisible;
        this.onNoteClick = onNoteClick;
        this.notes = (defaultsMask & 1) != 0 ? (List) java.util.Collections.emptyList() : list;
    }

    @Override
    public int getItemCount() {
        // With maxVisible 3, 5 notes give 3 rows. With 2 notes, or when expanded, all the notes
        // are shown.
        if (!this.expanded && !this.notes.isEmpty()) {
            return Math.min(this.maxVisible, this.notes.size());
        }
        return this.notes.size();
    }

    /**
     * A new listener replaces the one a recycled view held, and it carries the position this row
     * was bound at.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder noteViewHolder, int position) {
        ((NoteViewHolder)noteViewHolder).bind(this.notes.get(position));
        ((NoteViewHolder)noteViewHolder).binding.syncIcon.setOnClickListener(new NoteMenuClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        EventItemBinding eventItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.note_item, viewGroup, false);
        return new NoteViewHolder(eventItemBinding);
    }

    public static final class NoteViewHolder
    extends RecyclerView.ViewHolder {
        public final EventItemBinding binding;

        public NoteViewHolder(EventItemBinding eventItemBinding) {
            super(eventItemBinding.getRoot());
            this.binding = eventItemBinding;
        }

        public final void bind(NoteItem noteItem) {
            this.binding.setEvent(noteItem);
        }
    }

}
