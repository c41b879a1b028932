/*
 * Loads one Event together with its notes. Inside a transaction, the cursor is walked once to
 * collect every event id as a key in an ArrayMap holding an empty note list, and those keys are
 * handed to the dao's note relationship fetch. The first row is then built into an EventWithNotes.
 * call() returns null when the query has no rows. The cursor is closed on each call, while the
 * statement is released only in finalize, so call() may run repeatedly on the same instance.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.EventWithNotes;
import com.dalledex.zentevo.dbEntities.Note;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public class EventWithNotesQuery implements Callable {
    public final EventDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public EventWithNotesQuery(EventDaoImpl eventDao2, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = eventDao2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Long l;
        Long l2;
        Long l3;
        Long l4;
        Long l5;
        EventWithNotes eventWithNotes;
        // begin transaction
        this.dao.__db.beginTransaction();
        try {
            // This cursor is read more than once: a full pass to gather keys, then again from the
            // first row.
            Cursor securyCheck = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, true, null);
            try {
                int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "id");
                int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "cp_id");
                int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "project_id");
                int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "time");
                int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "remind_before");
                int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "type");
                int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "status");
                int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "server_created_at");
                int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "server_updated_at");
                int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "device_created_at");
                int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "device_updated_at");
                int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "location");
                int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "is_site_registration");
                int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(securyCheck, "last_synced_data");
                // The map is keyed by each row's id string and is created fresh on every call, so
                // notes from an earlier run never carry over.
                androidx.collection.ArrayMap<String, ArrayList<Note>> arrayMap = new androidx.collection.ArrayMap<>();
                while (securyCheck.moveToNext()) {
                    String string = securyCheck.getString(columnIndexOrThrow);
                    // Duplicate ids share one list, so rows with ids e1, e1 and e2 give two keys.
                    if (arrayMap.get(string) == null) {
                        arrayMap.put(string, new ArrayList<>());
                    }
                }
                securyCheck.moveToPosition(-1);
                // The fetch runs after all keys are gathered and inside the same transaction as
                // the main query, so the notes come from the same database state.
                this.dao.__fetchRelationshipnoteAscomZentevoDbEntitiesNote(arrayMap);
                // Only the first row becomes the result, even though keys were gathered from every
                // row; an empty cursor gives null rather than an EventWithNotes.
                if (securyCheck.moveToFirst()) {
                    Event event;
                    // The Event is built if any one of the fourteen columns is non-null. Only an
                    // all-NULL row yields a null event, and an EventWithNotes is still returned
                    // around it.
                    if (!securyCheck.isNull(columnIndexOrThrow) || !securyCheck.isNull(columnIndexOrThrow2) || !securyCheck.isNull(columnIndexOrThrow3) || !securyCheck.isNull(columnIndexOrThrow4) || !securyCheck.isNull(columnIndexOrThrow5) || !securyCheck.isNull(columnIndexOrThrow6) || !securyCheck.isNull(columnIndexOrThrow7) || !securyCheck.isNull(columnIndexOrThrow8) || !securyCheck.isNull(columnIndexOrThrow9) || !securyCheck.isNull(columnIndexOrThrow10) || !securyCheck.isNull(columnIndexOrThrow11) || !securyCheck.isNull(columnIndexOrThrow12) || !securyCheck.isNull(columnIndexOrThrow13) || !securyCheck.isNull(columnIndexOrThrow14)) {
                        String string2 = securyCheck.getString(columnIndexOrThrow);
                        long j = securyCheck.getLong(columnIndexOrThrow2);
                        Long l6 = null;
                        // project_id keeps NULL as null, and the time and the four audit
                        // timestamps below reach the date converter as nullable Longs.
                        if (securyCheck.isNull(columnIndexOrThrow3)) {
                            l = null;
                        } else {
                            l = Long.valueOf(securyCheck.getLong(columnIndexOrThrow3));
                        }
                        if (securyCheck.isNull(columnIndexOrThrow4)) {
                            l2 = null;
                        } else {
                            l2 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow4));
                        }
                        Date fromTimestamp6 = this.dao.dateConverter.fromTimestamp(l2);
                        long j2 = securyCheck.getLong(columnIndexOrThrow5);
                        EventType eventType = this.dao.eventTypeConverter.toEventType(securyCheck.getInt(columnIndexOrThrow6));
                        EventStatus eventStatus = this.dao.eventStatusConverter.toEventStatus(securyCheck.getInt(columnIndexOrThrow7));
                        if (securyCheck.isNull(columnIndexOrThrow8)) {
                            l3 = null;
                        } else {
                            l3 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow8));
                        }
                        Date fromTimestamp7 = this.dao.dateConverter.fromTimestamp(l3);
                        if (securyCheck.isNull(columnIndexOrThrow9)) {
                            l4 = null;
                        } else {
                            l4 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow9));
                        }
                        Date fromTimestamp8 = this.dao.dateConverter.fromTimestamp(l4);
                        if (securyCheck.isNull(columnIndexOrThrow10)) {
                            l5 = null;
                        } else {
                            l5 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow10));
                        }
                        Date fromTimestamp9 = this.dao.dateConverter.fromTimestamp(l5);
                        if (!securyCheck.isNull(columnIndexOrThrow11)) {
                            l6 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow11));
                        }
                        Date fromTimestamp10 = this.dao.dateConverter.fromTimestamp(l6);
                        String string3 = securyCheck.getString(columnIndexOrThrow12);
                        // Any nonzero is_site_registration value reads as true; 0 and NULL read as
                        // false.
                        boolean z = true;
                        if (securyCheck.getInt(columnIndexOrThrow13) == 0) {
                            z = false;
                        }
                        event = new Event(string2, j, l, fromTimestamp6, j2, eventType, eventStatus, fromTimestamp7, fromTimestamp8, fromTimestamp9, fromTimestamp10, string3, z, securyCheck.getString(columnIndexOrThrow14));
                    } else {
                        event = null;
                    }
                    // Notes are looked up by the row's id string. If the map has no list for it,
                    // an empty list is used, so EventWithNotes is never given a null list.
                    ArrayList<Note> arrayList = arrayMap.get(securyCheck.getString(columnIndexOrThrow));
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    eventWithNotes = new EventWithNotes(event, arrayList);
                } else {
                    eventWithNotes = null;
                }
                // mark transaction successful
                this.dao.__db.setTransactionSuccessful();
                // The transaction is marked successful just before returning. An exception
                // anywhere above skips that step, and the outer finally ends the transaction
                // unmarked.
                return eventWithNotes;
            } finally {
                // Only the cursor is closed here; the statement stays alive for later calls and is
                // released in finalize.
                securyCheck.close();
            }
        } finally {
            // end transaction
            this.dao.__db.endTransaction();
        }
    }

    @Override
    public void finalize() {
        // release the query
        this.statement.release();
    }
}
