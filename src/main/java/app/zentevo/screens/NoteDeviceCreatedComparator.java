/*
 * Orders Note values newest first by device creation date alone; notes without that date sort
 * after all others.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.Comparator;

public final class NoteDeviceCreatedComparator<T> implements Comparator<T> {
    @Override  // java.util.Comparator
    public final int compare(T t, T t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Note)t1).getDeviceCreatedAt(), ((Note)t).getDeviceCreatedAt());
    }
}
