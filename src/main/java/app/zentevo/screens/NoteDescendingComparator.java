package app.zentevo.screens;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders notes by device creation date, newest first. */
public final class NoteDescendingComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Note) second).getDeviceCreatedAt(), ((Note) first).getDeviceCreatedAt());
    }
}
