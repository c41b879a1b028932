/*
 * Sorts Note objects by creation date. Any type argument is cast to Note, so it must only compare
 * notes.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

/** Orders notes newest first, using the server date where no device date is set. */
public final class NoteDateComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        Note note = (Note) second;
        Date deviceCreatedAt = note.getDeviceCreatedAt();
        if (deviceCreatedAt == null) {
            deviceCreatedAt = note.getServerCreatedAt();
        }
        Note note2 = (Note) first;
        Date deviceCreatedAt2 = note2.getDeviceCreatedAt();
        if (deviceCreatedAt2 == null) {
            deviceCreatedAt2 = note2.getServerCreatedAt();
        }
        // The second note's date goes first, which reverses the order. compareValues ranks null
        // lowest, so after the reversal a note with neither date sorts after dated ones.
        return ComparisonsKt.compareValues(deviceCreatedAt, deviceCreatedAt2);
    }
}
