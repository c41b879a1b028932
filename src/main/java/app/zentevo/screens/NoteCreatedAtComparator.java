/*
 * Orders Note values newest first by creation date, using the server timestamp when the device
 * timestamp is null.
 */
package app.zentevo.screens;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.Comparator;
import java.util.Date;

public final class NoteCreatedAtComparator<T> implements Comparator<T> {
    @Override  // java.util.Comparator
    public final int compare(T t, T t1) {
        Date date0 = ((Note)t1).getDeviceCreatedAt();
        if(date0 == null) {
            date0 = ((Note)t1).getServerCreatedAt();
        }
        Date date1 = ((Note)t).getDeviceCreatedAt();
        if(date1 == null) {
            date1 = ((Note)t).getServerCreatedAt();
        }
        // Arguments are swapped and compareValues ranks null lowest, so notes with neither date
        // sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues(date0, date1);
    }
}
