/*
 * Reads at most one Event from a Room query. If the cursor has a first row, that row becomes an
 * Event; otherwise call() returns null. Columns are located by name, nullable numbers are kept as
 * null, five timestamps go through the dao's date converter, and the type and status integers go
 * through its enum converters. The cursor is closed after every call, but the statement is
 * released only in finalize, so the same instance can run call() more than once.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;

import java.util.Date;
import java.util.concurrent.Callable;

public class EventFetcher implements Callable {
    public final EventDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public EventFetcher(EventDaoImpl eventDao2, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = eventDao2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Long l;
        boolean z;
        Long l2;
        Long l3;
        Long l4;
        Long l5;
        // Each call opens a new cursor over the same statement, which stays unreleased between
        // calls.
        Cursor securyCheck = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Any missing column name makes its lookup throw before a row is read, and the finally
            // still closes the cursor.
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
            Event event = null;
            // Only the first row is used. Any further rows the query returns are ignored, and an
            // empty result leaves event null.
            if (securyCheck.moveToFirst()) {
                String string = securyCheck.getString(columnIndexOrThrow);
                long j = securyCheck.getLong(columnIndexOrThrow2);
                // project_id keeps SQL NULL as a null Long; cp_id above is read with getLong, so a
                // NULL there becomes 0.
                Long valueOf = securyCheck.isNull(columnIndexOrThrow3) ? null : Long.valueOf(securyCheck.getLong(columnIndexOrThrow3));
                // The time and the four timestamps below are each passed as a Long that is null
                // when the column is NULL, so the converter decides what a missing time becomes.
                if (securyCheck.isNull(columnIndexOrThrow4)) {
                    l = null;
                } else {
                    l = Long.valueOf(securyCheck.getLong(columnIndexOrThrow4));
                }
                Date fromTimestamp6 = this.dao.dateConverter.fromTimestamp(l);
                // remind_before is read with getLong, so a NULL value is seen as 0.
                long j2 = securyCheck.getLong(columnIndexOrThrow5);
                // The stored type and status integers are mapped by the dao's converters, and what
                // an unmapped number gives is up to those converters.
                EventType eventType = this.dao.eventTypeConverter.toEventType(securyCheck.getInt(columnIndexOrThrow6));
                EventStatus eventStatus = this.dao.eventStatusConverter.toEventStatus(securyCheck.getInt(columnIndexOrThrow7));
                if (securyCheck.isNull(columnIndexOrThrow8)) {
                    l2 = null;
                } else {
                    l2 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow8));
                }
                Date fromTimestamp7 = this.dao.dateConverter.fromTimestamp(l2);
                if (securyCheck.isNull(columnIndexOrThrow9)) {
                    l3 = null;
                } else {
                    l3 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow9));
                }
                Date fromTimestamp8 = this.dao.dateConverter.fromTimestamp(l3);
                if (securyCheck.isNull(columnIndexOrThrow10)) {
                    l4 = null;
                } else {
                    l4 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow10));
                }
                Date fromTimestamp9 = this.dao.dateConverter.fromTimestamp(l4);
                if (securyCheck.isNull(columnIndexOrThrow11)) {
                    l5 = null;
                } else {
                    l5 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow11));
                }
                Date fromTimestamp10 = this.dao.dateConverter.fromTimestamp(l5);
                String string2 = securyCheck.getString(columnIndexOrThrow12);
                // Any nonzero value counts as true, so 1 or 2 give true, while 0 or NULL (read as
                // 0) give false.
                if (securyCheck.getInt(columnIndexOrThrow13) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                event = new Event(string, j, valueOf, fromTimestamp6, j2, eventType, eventStatus, fromTimestamp7, fromTimestamp8, fromTimestamp9, fromTimestamp10, string2, z, securyCheck.getString(columnIndexOrThrow14));
            }
            return event;
        } finally {
            securyCheck.close();
        }
    }

    /**
     * Releasing here rather than after call() keeps the statement usable for repeated calls; it is
     * freed only when the object is garbage collected.
     */
    @Override
    public void finalize() {
        // release the query
        this.statement.release();
    }
}
