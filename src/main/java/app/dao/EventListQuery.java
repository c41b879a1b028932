/*
 * Maps every row of a Room query to an Event and returns them as a list in cursor order, which is
 * empty when no rows match. Column positions are found by name once, nullable numbers become null
 * instead of 0, timestamps pass through the dao's date converter, and type and status integers
 * pass through its enum converters. The cursor is closed and the statement released when call()
 * finishes or fails, so an instance runs its query once.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public class EventListQuery implements Callable {
    public final EventDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public EventListQuery(EventDaoImpl eventDao2, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = eventDao2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        Long l;
        Long l2;
        Long l3;
        Long l4;
        Cursor securyCheck = androidx.room.util.DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Lookups happen once before the loop; a missing column throws here and no list is
            // returned.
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
            // The list is pre-sized to the row count, so filling it causes no resizing.
            ArrayList arrayList = new ArrayList(securyCheck.getCount());
            while (securyCheck.moveToNext()) {
                String string = securyCheck.getString(columnIndexOrThrow);
                long j = securyCheck.getLong(columnIndexOrThrow2);
                // project_id stays null when NULL, while cp_id above is read as 0 in that case.
                Long valueOf = securyCheck.isNull(columnIndexOrThrow3) ? null : Long.valueOf(securyCheck.getLong(columnIndexOrThrow3));
                // l5 starts as null and is replaced only when device_updated_at holds a value,
                // which has the same effect as the if/else used for the other timestamps.
                Long l5 = null;
                if (securyCheck.isNull(columnIndexOrThrow4)) {
                    l = null;
                } else {
                    l = Long.valueOf(securyCheck.getLong(columnIndexOrThrow4));
                }
                // The converter receives the possibly null Long, so the converter, not this code,
                // decides what a NULL time column becomes.
                Date fromTimestamp6 = this.dao.dateConverter.fromTimestamp(l);
                long j2 = securyCheck.getLong(columnIndexOrThrow5);
                // type and status are read with getInt, so a NULL value reaches the converters as
                // 0.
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
                if (!securyCheck.isNull(columnIndexOrThrow11)) {
                    l5 = Long.valueOf(securyCheck.getLong(columnIndexOrThrow11));
                }
                Date fromTimestamp10 = this.dao.dateConverter.fromTimestamp(l5);
                String string2 = securyCheck.getString(columnIndexOrThrow12);
                // This defaults to true and is cleared only when the stored value is 0, so any
                // nonzero value such as 1 or 5 reads as true and NULL reads as false.
                boolean z2 = true;
                if (securyCheck.getInt(columnIndexOrThrow13) == 0) {
                    z2 = false;
                }
                arrayList.add(new Event(string, j, valueOf, fromTimestamp6, j2, eventType, eventStatus, fromTimestamp7, fromTimestamp8, fromTimestamp9, fromTimestamp10, string2, z2, securyCheck.getString(columnIndexOrThrow14)));
            }
            return arrayList;
        } finally {
            // Both the close and the release sit in finally, so they run even if a converter
            // throws partway through the rows.
            securyCheck.close();
            // release the query
            this.statement.release();
        }
    }
}
