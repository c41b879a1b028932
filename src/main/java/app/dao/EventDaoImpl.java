/*
 * Stores and reads Event rows of the `events` table through Room, turning each Event field into a
 * bound column value and back. The constructor builds the insert, update and delete statements
 * once, and they are reused on every call. Those binders, the row readers and the relation loaders
 * all use the same converter fields for dates, event types, statuses and locality text. Each DAO
 * method returns the result of a suspend call through CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction, passing the caller's Continuation along. The EventWithCp queries
 * read their event rows first, collect the distinct cp_id values, load the matching
 * channel_partner rows in one IN query, and then pair each event with its partner.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DateConverter;

import com.dalledex.zentevo.dbEntities.ChannelPartner;
import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventStatusConverter;
import com.dalledex.zentevo.dbEntities.EventType;
import com.dalledex.zentevo.dbEntities.EventTypeConverter;
import com.dalledex.zentevo.dbEntities.EventWithCp;
import com.dalledex.zentevo.dbEntities.Note;
import com.dalledex.zentevo.dbEntities.OperationalLocalitiesTypeConverter;
import com.dalledex.zentevo.model.Locality;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Concrete EventDao backed by one RoomDatabase. Every binder, cursor reader and relation loader
 * here goes through the same converter instances, so a value written by the adapters is read back
 * by the same conversion rules.
 */
public final class EventDaoImpl
extends EventDao {
    /**
     * The database that every statement, query and transaction in this class runs against. Each
     * adapter is built with it, and each callable begins and ends its transaction on it.
     */
    public final RoomDatabase __db;
    /**
     * Binds all 14 event columns in table order for INSERT OR IGNORE. The positional indexes in
     * bind must match the column list in createQuery one for one.
     */
    public final EntityInsertionAdapter __insertionAdapterOfEvent;
    /**
     * Converts Date to a nullable epoch-style Long when binding and back when reading. The code
     * treats a null result as SQL NULL, so a missing date round-trips as null.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final EventStatusConverter eventStatusConverter = new EventStatusConverter();
    /**
     * Maps EventType to an int column and back. fromEventType, used when writing, and toEventType,
     * used when reading, must stay inverses, or stored events will read back with a different
     * type.
     */
    public final EventTypeConverter eventTypeConverter = new EventTypeConverter();
    /**
     * Used only when reading channel_partner rows, to parse the operational_localities text column
     * into a list of Locality.
     */
    public final OperationalLocalitiesTypeConverter operationalLocalitiesConverter;
    /**
     * One shared compiled DELETE statement. Each use must acquire it and release it, as delete
     * does, so the next caller can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Binds 15 arguments for UPDATE: the 14 new column values, then the event id again for the
     * WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Event> updateAdapterOfEvent;

    /**
     * Builds the three statement holders once per DAO. The anonymous adapters reach the converters
     * through EventDaoImpl.this, so converter fields must be set before any statement is bound;
     * field initializers and the first assignment here ensure that.
     */
    public EventDaoImpl(RoomDatabase roomDatabase) {
        this.operationalLocalitiesConverter = new OperationalLocalitiesTypeConverter();
        this.__db = roomDatabase;
        this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Event event) {
                // Reused for each date column. Every conversion result is checked for null before
                // being unboxed.
                Long timestamp;
                if (event.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, event.getId());
                }
                supportSQLiteStatement.bindLong(2, event.getCpId());
                if (event.getProjectId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, event.getProjectId().longValue());
                }
                // A null Date, or a converter result of null, stores NULL in `time` rather than a
                // number.
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getTime())) == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, timestamp.longValue());
                }
                supportSQLiteStatement.bindLong(5, (long)event.getRemindBefore());
                // The event type is stored as the converter's integer code, not as a name. Readers
                // turn it back with toEventType.
                supportSQLiteStatement.bindLong(6, (long)EventDaoImpl.this.eventTypeConverter.fromEventType(event.getType()));
                supportSQLiteStatement.bindLong(7, (long)EventDaoImpl.this.eventStatusConverter.fromEventStatus(event.getStatus()));
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getServerCreatedAt())) == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, timestamp.longValue());
                }
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getServerUpdatedAt())) == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timestamp.longValue());
                }
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getDeviceCreatedAt())) == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, timestamp.longValue());
                }
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getDeviceUpdatedAt())) == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, timestamp.longValue());
                }
                if (event.getLocation() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, event.getLocation());
                }
                // The boolean becomes 1 or 0. Every reader here treats any nonzero value as true.
                long l = event.isSiteRegistration() ? 1L : 0L;
                supportSQLiteStatement.bindLong(13, l);
                if (event.getLastSyncedData() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, event.getLastSyncedData());
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that violates a constraint, such as a duplicate id if id
                // is a key, is skipped instead of throwing. The insert then reports -1 for that
                // row.
                return "INSERT OR IGNORE INTO `events` (`id`,`cp_id`,`project_id`,`time`,`remind_before`,`type`,`status`,`server_created_at`,`server_updated_at`,`device_created_at`,`device_updated_at`,`location`,`is_site_registration`,`last_synced_data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

        };
        new AtomicBoolean(false);
        // The update adapter binds the same 14 values as the insert adapter, so the two bind
        // methods must change together when a column is added.
        this.updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(roomDatabase){

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Event event) {
                Long timestamp;
                if (event.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, event.getId());
                }
                supportSQLiteStatement.bindLong(2, event.getCpId());
                if (event.getProjectId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, event.getProjectId().longValue());
                }
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getTime())) == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, timestamp.longValue());
                }
                supportSQLiteStatement.bindLong(5, (long)event.getRemindBefore());
                supportSQLiteStatement.bindLong(6, (long)EventDaoImpl.this.eventTypeConverter.fromEventType(event.getType()));
                supportSQLiteStatement.bindLong(7, (long)EventDaoImpl.this.eventStatusConverter.fromEventStatus(event.getStatus()));
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getServerCreatedAt())) == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindLong(8, timestamp.longValue());
                }
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getServerUpdatedAt())) == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timestamp.longValue());
                }
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getDeviceCreatedAt())) == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, timestamp.longValue());
                }
                if ((timestamp = EventDaoImpl.this.dateConverter.toTimestamp(event.getDeviceUpdatedAt())) == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, timestamp.longValue());
                }
                if (event.getLocation() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, event.getLocation());
                }
                long l = event.isSiteRegistration() ? 1L : 0L;
                supportSQLiteStatement.bindLong(13, l);
                if (event.getLastSyncedData() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, event.getLastSyncedData());
                }
                // The id is bound a second time to select the row to update. Because SET writes
                // the same id back, the key does not change. A null id binds NULL, and `id = NULL`
                // is never true in SQL, so no row is updated.
                if (event.getId() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, event.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw out of the statement. Inside
                // updateAll, that exception skips setTransactionSuccessful, so the whole batch
                // rolls back.
                return "UPDATE OR ABORT `events` SET `id` = ?,`cp_id` = ?,`project_id` = ?,`time` = ?,`remind_before` = ?,`type` = ?,`status` = ?,`server_created_at` = ?,`server_updated_at` = ?,`device_created_at` = ?,`device_updated_at` = ?,`location` = ?,`is_site_registration` = ?,`last_synced_data` = ? WHERE `id` = ?";
            }

        };
        // A shared single-argument delete. The one placeholder takes the event id.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase){

            @Override
            public String createQuery() {
                return "DELETE FROM events WHERE id=? ";
            }

        };
    }

    /**
     * A lenient reader for the row the cursor is currently on; the caller must have positioned it.
     * Columns are found with getColumnIndex, and an absent column (-1) yields a default (null, 0,
     * or false) instead of throwing. This differs from the query paths below, which use
     * getColumnIndexOrThrow. The method is static and takes the DAO only to reach its converters.
     */
    public static Event eventFromCursor(EventDaoImpl eventDao2, Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int cpIdIndex = cursor.getColumnIndex("cp_id");
        int projectIdIndex = cursor.getColumnIndex("project_id");
        int timeIndex = cursor.getColumnIndex("time");
        int remindBeforeIndex = cursor.getColumnIndex("remind_before");
        int typeIndex = cursor.getColumnIndex("type");
        int statusIndex = cursor.getColumnIndex("status");
        int serverCreatedAtIndex = cursor.getColumnIndex("server_created_at");
        int serverUpdatedAtIndex = cursor.getColumnIndex("server_updated_at");
        int deviceCreatedAtIndex = cursor.getColumnIndex("device_created_at");
        int deviceUpdatedAtIndex = cursor.getColumnIndex("device_updated_at");
        int locationIndex = cursor.getColumnIndex("location");
        int siteRegistrationIndex = cursor.getColumnIndex("is_site_registration");
        int lastSyncedDataIndex = cursor.getColumnIndex("last_synced_data");
        // A missing id column leaves id null. A present column is read as a string.
        String id = idIndex == -1 ? null : cursor.getString(idIndex);
        long cpId = cpIdIndex == -1 ? 0L : cursor.getLong(cpIdIndex);
        // The isNull check keeps a NULL project_id as null instead of turning it into a number. A
        // stored 42 becomes Long 42.
        Long projectId = projectIdIndex == -1 || cursor.isNull(projectIdIndex) ? null : Long.valueOf(cursor.getLong(projectIdIndex));
        Date time;
        if (timeIndex == -1) {
            time = null;
        } else {
            // A NULL time stays null before conversion, so fromTimestamp receives null rather than
            // a numeric default.
            Long timestamp = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
            time = eventDao2.dateConverter.fromTimestamp(timestamp);
        }
        // A missing remind_before column reads as 0.
        long remindBefore = remindBeforeIndex == -1 ? 0L : cursor.getLong(remindBeforeIndex);
        EventType type;
        if (typeIndex == -1) {
            type = null;
        } else {
            // A missing type column gives a null type. Otherwise the stored int code is mapped
            // through the converter.
            type = eventDao2.eventTypeConverter.toEventType(cursor.getInt(typeIndex));
        }
        EventStatus status;
        if (statusIndex == -1) {
            status = null;
        } else {
            status = eventDao2.eventStatusConverter.toEventStatus(cursor.getInt(statusIndex));
        }
        Date serverCreatedAt;
        if (serverCreatedAtIndex == -1) {
            serverCreatedAt = null;
        } else {
            Long timestamp = cursor.isNull(serverCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverCreatedAtIndex));
            serverCreatedAt = eventDao2.dateConverter.fromTimestamp(timestamp);
        }
        Date serverUpdatedAt;
        if (serverUpdatedAtIndex == -1) {
            serverUpdatedAt = null;
        } else {
            Long timestamp = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
            serverUpdatedAt = eventDao2.dateConverter.fromTimestamp(timestamp);
        }
        Date deviceCreatedAt;
        if (deviceCreatedAtIndex == -1) {
            deviceCreatedAt = null;
        } else {
            Long timestamp = cursor.isNull(deviceCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceCreatedAtIndex));
            deviceCreatedAt = eventDao2.dateConverter.fromTimestamp(timestamp);
        }
        Date deviceUpdatedAt;
        if (deviceUpdatedAtIndex == -1) {
            deviceUpdatedAt = null;
        } else {
            Long timestamp = cursor.isNull(deviceUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceUpdatedAtIndex));
            deviceUpdatedAt = eventDao2.dateConverter.fromTimestamp(timestamp);
        }
        String location = locationIndex == -1 ? null : cursor.getString(locationIndex);
        // False when the column is absent or holds 0. A stored 1, or any other nonzero value,
        // gives true.
        boolean siteRegistration = siteRegistrationIndex != -1 && cursor.getInt(siteRegistrationIndex) != 0;
        String lastSyncedData = lastSyncedDataIndex != -1 ? cursor.getString(lastSyncedDataIndex) : null;
        // The argument order must match Event's constructor. The same order appears in every
        // reader in this class and in both binders.
        return new Event(id, cpId, projectId, time, remindBefore, type, status, serverCreatedAt, serverUpdatedAt, deviceCreatedAt, deviceUpdatedAt, location, siteRegistration, lastSyncedData);
    }

    @Override
    public Object insert(Event event, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new EventInsertCallable(this, event), continuation);
    }

    @Override
    public Object insertAll(final List<? extends Event> events, Continuation<? super List<Long>> continuation) {
        // Inserts the whole list in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch. The returned ids follow the list order, with -1 for a row that OR IGNORE skipped.
        // An empty list commits nothing and returns an empty list.
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>(){

            @Override
            public List<Long> call() {
                EventDaoImpl.this.__db.beginTransaction();
                try {
                    List<Long> ids = EventDaoImpl.this.__insertionAdapterOfEvent.insertAndReturnIdsList(events);
                    EventDaoImpl.this.__db.setTransactionSuccessful();
                    return ids;
                }
                finally {
                    EventDaoImpl.this.__db.endTransaction();
                }
            }

        }, continuation);
    }

    @Override
    public Object delete(Event event, Continuation<? super Integer> continuation) {
        // The delete statement runs inside one transaction and returns the number of rows removed.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement stmt = EventDaoImpl.this.__preparedStmtOfDelete.acquire();
                stmt.bindString(1, event.getId());
                EventDaoImpl.this.__db.beginTransaction();
                try {
                    int deleted = stmt.executeUpdateDelete();
                    EventDaoImpl.this.__db.setTransactionSuccessful();
                    return deleted;
                } finally {
                    EventDaoImpl.this.__db.endTransaction();
                    EventDaoImpl.this.__preparedStmtOfDelete.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceAll(List<? extends Event> events, Continuation<? super Unit> continuation) {
        // The action runs inside Room's withTransaction. Everything it does on this database
        // commits together, and an exception from it rolls all of it back.
        return RoomDatabaseKt.withTransaction(this.__db, new EventDaoReplaceAllAction(this, events), continuation);
    }

    @Override
    public Object update(Event event, Continuation<? super Unit> continuation) {
        // Like insert, this delegates to a callable run with the transaction flag set. The suspend
        // result is Unit.
        return CoroutinesRoom.execute(this.__db, true, new EventUpdateCallable(this, event), continuation);
    }

    @Override
    public Object updateAll(final List<? extends Event> events, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>(){

            @Override
            public Unit call() {
                EventDaoImpl.this.__db.beginTransaction();
                try {
                    EventDaoImpl.this.updateAdapterOfEvent.handleMultiple(events);
                    EventDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    EventDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findEvent(String id, Continuation<? super Event> continuation) {
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT `events`.`id` AS `id`, `events`.`cp_id` AS `cp_id`, `events`.`project_id` AS `project_id`, `events`.`time` AS `time`, `events`.`remind_before` AS `remind_before`, `events`.`type` AS `type`, `events`.`status` AS `status`, `events`.`server_created_at` AS `server_created_at`, `events`.`server_updated_at` AS `server_updated_at`, `events`.`device_created_at` AS `device_created_at`, `events`.`device_updated_at` AS `device_updated_at`, `events`.`location` AS `location`, `events`.`is_site_registration` AS `is_site_registration`, `events`.`last_synced_data` AS `last_synced_data` FROM events WHERE id=? LIMIT 1", 1);
        // Binding NULL makes `id = NULL`, which never matches, so a null id always yields a null
        // result.
        if (id == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, id);
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<Event>(){

            @Override
            public Event call() {
                Cursor cursor = DBUtil.query(EventDaoImpl.this.__db, roomSQLiteQuery, false, null);
                Event event;
                try {
                    // A strict lookup: if the SELECT ever stops returning a column, this throws
                    // IllegalArgumentException instead of silently defaulting the way
                    // eventFromCursor does.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int cpIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cp_id");
                    int projectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int remindBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remind_before");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int serverCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_created_at");
                    int serverUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_updated_at");
                    int deviceCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_created_at");
                    int deviceUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_updated_at");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int siteRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_site_registration");
                    int lastSyncedDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_synced_data");
                    // LIMIT 1 leaves at most one row. When moveToFirst finds none, the method
                    // returns null.
                    if (cursor.moveToFirst()) {
                        String eventId = cursor.getString(idIndex);
                        long cpId = cursor.getLong(cpIdIndex);
                        // NULL project_id and timestamp columns are kept as null, so Event can
                        // tell "unset" apart from 0.
                        Long projectId = cursor.isNull(projectIdIndex) ? null : Long.valueOf(cursor.getLong(projectIdIndex));
                        Long timestamp = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                        Date time = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        long remindBefore = cursor.getLong(remindBeforeIndex);
                        EventType type = EventDaoImpl.this.eventTypeConverter.toEventType(cursor.getInt(typeIndex));
                        // The status code is mapped back with the same converter that the binders
                        // used to write it.
                        EventStatus status = EventDaoImpl.this.eventStatusConverter.toEventStatus(cursor.getInt(statusIndex));
                        timestamp = cursor.isNull(serverCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverCreatedAtIndex));
                        Date serverCreatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        timestamp = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                        Date serverUpdatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        timestamp = cursor.isNull(deviceCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceCreatedAtIndex));
                        Date deviceCreatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        timestamp = cursor.isNull(deviceUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceUpdatedAtIndex));
                        Date deviceUpdatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        String location = cursor.getString(locationIndex);
                        // Any nonzero stored value reads as true, matching the 1 or 0 the binders
                        // write.
                        boolean siteRegistration = cursor.getInt(siteRegistrationIndex) != 0;
                        String lastSyncedData = cursor.getString(lastSyncedDataIndex);
                        event = new Event(eventId, cpId, projectId, time, remindBefore, type, status, serverCreatedAt, serverUpdatedAt, deviceCreatedAt, deviceUpdatedAt, location, siteRegistration, lastSyncedData);
                    } else {
                        event = null;
                    }
                }
                finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // when reading throws.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return event;
            }
        }, continuation);
    }

    @Override
    public Object findEventWithCp(String id, Continuation<? super EventWithCp> continuation) {
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT `events`.`id` AS `id`, `events`.`cp_id` AS `cp_id`, `events`.`project_id` AS `project_id`, `events`.`time` AS `time`, `events`.`remind_before` AS `remind_before`, `events`.`type` AS `type`, `events`.`status` AS `status`, `events`.`server_created_at` AS `server_created_at`, `events`.`server_updated_at` AS `server_updated_at`, `events`.`device_created_at` AS `device_created_at`, `events`.`device_updated_at` AS `device_updated_at`, `events`.`location` AS `location`, `events`.`is_site_registration` AS `is_site_registration`, `events`.`last_synced_data` AS `last_synced_data` FROM events WHERE id=? LIMIT 1", 1);
        if (id == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, id);
        }
        return CoroutinesRoom.execute(this.__db, true, new Callable<EventWithCp>(){

            @Override
            public EventWithCp call() {
                EventDaoImpl.this.__db.beginTransaction();
                EventWithCp eventWithCp;
                try {
                    // Reads from the same RoomSQLiteQuery that was bound outside the callable. The
                    // cursor is closed in the inner finally block, before the outer finally ends
                    // the transaction.
                    Cursor cursor = DBUtil.query(EventDaoImpl.this.__db, roomSQLiteQuery, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int cpIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cp_id");
                        int projectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                        int remindBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remind_before");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int serverCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_created_at");
                        int serverUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_updated_at");
                        int deviceCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_created_at");
                        int deviceUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_updated_at");
                        int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                        int siteRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_site_registration");
                        int lastSyncedDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_synced_data");
                        // Keyed by cp_id, with null placeholder values. Because the keys are
                        // unique, ten rows sharing one partner cause that partner to be fetched
                        // once. The capacity of 10 is only an initial size; the map grows as
                        // needed.
                        LongSparseArray<ChannelPartner> longSparseArray = new LongSparseArray<ChannelPartner>(10);
                        // The first pass only collects partner keys. The event objects are built
                        // in a second pass, after the partners have loaded.
                        while (cursor.moveToNext()) {
                            longSparseArray.put(cursor.getLong(cpIdIndex), null);
                        }
                        // This rewind is required. The collecting pass leaves the cursor after the
                        // last row, and a following moveToNext would then return false and skip
                        // every row.
                        cursor.moveToPosition(-1);
                        // Replaces each placeholder with its ChannelPartner. A cp_id with no
                        // channel_partner row keeps its null value.
                        EventDaoImpl.this.__fetchRelationshipchannelPartnerAscomZentevoDbEntitiesChannelPartner(longSparseArray);
                        if (cursor.moveToFirst()) {
                            Event event;
                            // a row with every event column null has no embedded event
                            if (cursor.isNull(idIndex) && cursor.isNull(cpIdIndex) && cursor.isNull(projectIdIndex) && cursor.isNull(timeIndex)
                                    && cursor.isNull(remindBeforeIndex) && cursor.isNull(typeIndex) && cursor.isNull(statusIndex) && cursor.isNull(serverCreatedAtIndex)
                                    && cursor.isNull(serverUpdatedAtIndex) && cursor.isNull(deviceCreatedAtIndex) && cursor.isNull(deviceUpdatedAtIndex)
                                    && cursor.isNull(locationIndex) && cursor.isNull(siteRegistrationIndex) && cursor.isNull(lastSyncedDataIndex)) {
                                event = null;
                            } else {
                                // Reached when at least one event column is non-null. Each field
                                // is decoded as in findEvent.
                                String eventId = cursor.getString(idIndex);
                                long cpId = cursor.getLong(cpIdIndex);
                                Long projectId = cursor.isNull(projectIdIndex) ? null : Long.valueOf(cursor.getLong(projectIdIndex));
                                Long timestamp = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                                Date time = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                long remindBefore = cursor.getLong(remindBeforeIndex);
                                EventType type = EventDaoImpl.this.eventTypeConverter.toEventType(cursor.getInt(typeIndex));
                                EventStatus status = EventDaoImpl.this.eventStatusConverter.toEventStatus(cursor.getInt(statusIndex));
                                timestamp = cursor.isNull(serverCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverCreatedAtIndex));
                                Date serverCreatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                timestamp = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                                Date serverUpdatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                timestamp = cursor.isNull(deviceCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceCreatedAtIndex));
                                Date deviceCreatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                timestamp = cursor.isNull(deviceUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceUpdatedAtIndex));
                                Date deviceUpdatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                String location = cursor.getString(locationIndex);
                                boolean siteRegistration = cursor.getInt(siteRegistrationIndex) != 0;
                                String lastSyncedData = cursor.getString(lastSyncedDataIndex);
                                event = new Event(eventId, cpId, projectId, time, remindBefore, type, status, serverCreatedAt, serverUpdatedAt, deviceCreatedAt, deviceUpdatedAt, location, siteRegistration, lastSyncedData);
                            }
                            // The partner is looked up by this row's cp_id. For example, cp_id 7
                            // with no channel_partner row 7 gives an EventWithCp holding the event
                            // and a null partner.
                            ChannelPartner channelPartner = longSparseArray.get(cursor.getLong(cpIdIndex));
                            eventWithCp = new EventWithCp(event, channelPartner);
                        } else {
                            eventWithCp = null;
                        }
                        // This is reached only after reading finished without throwing. Otherwise
                        // the outer endTransaction ends the transaction without marking it
                        // successful.
                        EventDaoImpl.this.__db.setTransactionSuccessful();
                    }
                    finally {
                        cursor.close();
                        roomSQLiteQuery.release();
                    }
                }
                finally {
                    EventDaoImpl.this.__db.endTransaction();
                }
                return eventWithCp;
            }

        }, continuation);
    }

    @Override
    public Object findEventsWithCp(String ids, Continuation<? super List<EventWithCp>> continuation) {
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT `events`.`id` AS `id`, `events`.`cp_id` AS `cp_id`, `events`.`project_id` AS `project_id`, `events`.`time` AS `time`, `events`.`remind_before` AS `remind_before`, `events`.`type` AS `type`, `events`.`status` AS `status`, `events`.`server_created_at` AS `server_created_at`, `events`.`server_updated_at` AS `server_updated_at`, `events`.`device_created_at` AS `device_created_at`, `events`.`device_updated_at` AS `device_updated_at`, `events`.`location` AS `location`, `events`.`is_site_registration` AS `is_site_registration`, `events`.`last_synced_data` AS `last_synced_data` FROM events WHERE id IN (?)", 1);
        roomSQLiteQuery.bindString(1, ids);
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<EventWithCp>>(){

            @Override
            public List<EventWithCp> call() {
                EventDaoImpl.this.__db.beginTransaction();
                ArrayList<EventWithCp> arrayList;
                try {
                    Cursor cursor = DBUtil.query(EventDaoImpl.this.__db, roomSQLiteQuery, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int cpIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cp_id");
                        int projectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "project_id");
                        int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                        int remindBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remind_before");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int serverCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_created_at");
                        int serverUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_updated_at");
                        int deviceCreatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_created_at");
                        int deviceUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_updated_at");
                        int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                        int siteRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_site_registration");
                        int lastSyncedDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_synced_data");
                        // Collects the distinct cp_id values of all result rows, so each partner
                        // is queried once no matter how many events share it.
                        LongSparseArray<ChannelPartner> longSparseArray = new LongSparseArray<ChannelPartner>(10);
                        while (cursor.moveToNext()) {
                            longSparseArray.put(cursor.getLong(cpIdIndex), null);
                        }
                        // Rewinds the cursor so the building loop's moveToNext starts again at the
                        // first row.
                        cursor.moveToPosition(-1);
                        EventDaoImpl.this.__fetchRelationshipchannelPartnerAscomZentevoDbEntitiesChannelPartner(longSparseArray);
                        // Sized to the row count, because exactly one element is added per row.
                        arrayList = new ArrayList<EventWithCp>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Event event;
                            // a row with every event column null has no embedded event
                            if (cursor.isNull(idIndex) && cursor.isNull(cpIdIndex) && cursor.isNull(projectIdIndex) && cursor.isNull(timeIndex)
                                    && cursor.isNull(remindBeforeIndex) && cursor.isNull(typeIndex) && cursor.isNull(statusIndex) && cursor.isNull(serverCreatedAtIndex)
                                    && cursor.isNull(serverUpdatedAtIndex) && cursor.isNull(deviceCreatedAtIndex) && cursor.isNull(deviceUpdatedAtIndex)
                                    && cursor.isNull(locationIndex) && cursor.isNull(siteRegistrationIndex) && cursor.isNull(lastSyncedDataIndex)) {
                                event = null;
                            } else {
                                String eventId = cursor.getString(idIndex);
                                long cpId = cursor.getLong(cpIdIndex);
                                Long projectId = cursor.isNull(projectIdIndex) ? null : Long.valueOf(cursor.getLong(projectIdIndex));
                                Long timestamp = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                                Date time = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                long remindBefore = cursor.getLong(remindBeforeIndex);
                                EventType type = EventDaoImpl.this.eventTypeConverter.toEventType(cursor.getInt(typeIndex));
                                EventStatus status = EventDaoImpl.this.eventStatusConverter.toEventStatus(cursor.getInt(statusIndex));
                                timestamp = cursor.isNull(serverCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverCreatedAtIndex));
                                Date serverCreatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                timestamp = cursor.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverUpdatedAtIndex));
                                Date serverUpdatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                timestamp = cursor.isNull(deviceCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceCreatedAtIndex));
                                Date deviceCreatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                timestamp = cursor.isNull(deviceUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceUpdatedAtIndex));
                                Date deviceUpdatedAt = EventDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                                String location = cursor.getString(locationIndex);
                                boolean siteRegistration = cursor.getInt(siteRegistrationIndex) != 0;
                                String lastSyncedData = cursor.getString(lastSyncedDataIndex);
                                event = new Event(eventId, cpId, projectId, time, remindBefore, type, status, serverCreatedAt, serverUpdatedAt, deviceCreatedAt, deviceUpdatedAt, location, siteRegistration, lastSyncedData);
                            }
                            // Partners are shared: events with the same cp_id receive the same
                            // ChannelPartner object from the map.
                            ChannelPartner channelPartner = longSparseArray.get(cursor.getLong(cpIdIndex));
                            arrayList.add(new EventWithCp(event, channelPartner));
                        }
                        EventDaoImpl.this.__db.setTransactionSuccessful();
                    }
                    finally {
                        cursor.close();
                        roomSQLiteQuery.release();
                    }
                }
                finally {
                    EventDaoImpl.this.__db.endTransaction();
                }
                return arrayList;
            }

        }, continuation);
    }

    /**
     * Fills a map of cp_id keys in place. Keys found in channel_partner get a ChannelPartner
     * value; others keep their old value, which is null as the callers pass it. An empty map
     * returns without querying. It runs on the caller's thread, inside whatever transaction the
     * caller holds.
     */
    public final void __fetchRelationshipchannelPartnerAscomZentevoDbEntitiesChannelPartner(LongSparseArray<ChannelPartner> longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // larger key sets are loaded in batches of 999 bound arguments
        if (longSparseArray.size() > 999) {
            // Worked example: 2500 keys produce batches of 999 and 999 inside the loop. The
            // remaining 502 are sent after the loop by the batchSize > 0 check.
            LongSparseArray<ChannelPartner> batch = new LongSparseArray<ChannelPartner>(999);
            int size = longSparseArray.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put(longSparseArray.keyAt(index), null);
                ++index;
                if (++batchSize != 999) continue;
                // A batch of at most 999 keys takes the direct query path on this recursive call.
                // Because the batch is a separate map, putAll copies the loaded partners back into
                // the caller's map.
                this.__fetchRelationshipchannelPartnerAscomZentevoDbEntitiesChannelPartner(batch);
                longSparseArray.putAll(batch);
                batch = new LongSparseArray<ChannelPartner>(999);
                batchSize = 0;
            }
            if (batchSize > 0) {
                this.__fetchRelationshipchannelPartnerAscomZentevoDbEntitiesChannelPartner(batch);
                longSparseArray.putAll(batch);
            }
            return;
        }
        // For 3 keys, the SQL ends with `IN (?,?,?)`; appendPlaceholders writes one
        // comma-separated placeholder per key.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`name`,`email`,`primary_phone`,`primary_phone_country_id`,`alternate_phone_1`,`alternate_phone_1_country_id`,`alternate_phone_2`,`alternate_phone_2_country_id`,`operational_localities`,`firm_id` FROM `channel_partner` WHERE `id` IN (");
        int count = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, count);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 0);
        int argIndex = 1;
        // Placeholders are numbered from 1. LongSparseArray keeps its keys sorted, so the
        // arguments are bound in ascending cp_id order.
        for (int i = 0; i < longSparseArray.size(); ++i) {
            query.bindLong(argIndex, longSparseArray.keyAt(i));
            ++argIndex;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // If the id column is absent, nothing can be matched, so the method returns early. The
            // finally block still closes the cursor.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (keyIndex == -1) {
                return;
            }
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int emailIndex = CursorUtil.getColumnIndex(cursor, "email");
            int primaryPhoneIndex = CursorUtil.getColumnIndex(cursor, "primary_phone");
            int primaryPhoneCountryIdIndex = CursorUtil.getColumnIndex(cursor, "primary_phone_country_id");
            int alternatePhone1Index = CursorUtil.getColumnIndex(cursor, "alternate_phone_1");
            int alternatePhone1CountryIdIndex = CursorUtil.getColumnIndex(cursor, "alternate_phone_1_country_id");
            int alternatePhone2Index = CursorUtil.getColumnIndex(cursor, "alternate_phone_2");
            int alternatePhone2CountryIdIndex = CursorUtil.getColumnIndex(cursor, "alternate_phone_2_country_id");
            int operationalLocalitiesIndex = CursorUtil.getColumnIndex(cursor, "operational_localities");
            int firmIdIndex = CursorUtil.getColumnIndex(cursor, "firm_id");
            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                // Skips any row whose id is not a requested key, so only requested entries are
                // written.
                if (!longSparseArray.containsKey(key)) continue;
                long firmId = 0L;
                long id = idIndex == -1 ? 0L : cursor.getLong(idIndex);
                String name = nameIndex == -1 ? null : cursor.getString(nameIndex);
                String email = emailIndex == -1 ? null : cursor.getString(emailIndex);
                String primaryPhone = primaryPhoneIndex == -1 ? null : cursor.getString(primaryPhoneIndex);
                // A missing primary country column reads as 0. The two alternate country ids keep
                // SQL NULL as null through isNull.
                int primaryPhoneCountryId = primaryPhoneCountryIdIndex == -1 ? 0 : cursor.getInt(primaryPhoneCountryIdIndex);
                String alternatePhone1 = alternatePhone1Index == -1 ? null : cursor.getString(alternatePhone1Index);
                Integer alternatePhone1CountryId = alternatePhone1CountryIdIndex == -1 || cursor.isNull(alternatePhone1CountryIdIndex) ? null : Integer.valueOf(cursor.getInt(alternatePhone1CountryIdIndex));
                String alternatePhone2 = alternatePhone2Index == -1 ? null : cursor.getString(alternatePhone2Index);
                Integer alternatePhone2CountryId = alternatePhone2CountryIdIndex == -1 || cursor.isNull(alternatePhone2CountryIdIndex) ? null : Integer.valueOf(cursor.getInt(alternatePhone2CountryIdIndex));
                List<Locality> localities;
                if (operationalLocalitiesIndex == -1) {
                    localities = null;
                } else {
                    // The stored locality text is parsed into a list by the shared converter. An
                    // absent column gives a null list.
                    localities = this.operationalLocalitiesConverter.toLocalities(cursor.getString(operationalLocalitiesIndex));
                }
                // firm_id defaults to 0 when the column is absent.
                if (firmIdIndex != -1) {
                    firmId = cursor.getLong(firmIdIndex);
                }
                // Overwrites the null placeholder for this key. If two rows had the same id, the
                // later one would win.
                longSparseArray.put(key, new ChannelPartner(id, name, email, primaryPhone, primaryPhoneCountryId, alternatePhone1, alternatePhone1CountryId, alternatePhone2, alternatePhone2CountryId, localities, firmId));
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Map keys are event ids. Values are caller-owned lists that matching notes are appended to,
     * so the caller must put a list under each key it wants filled. An empty key set returns
     * without querying.
     */
    public final void __fetchRelationshipnoteAscomZentevoDbEntitiesNote(ArrayMap<String, ArrayList<Note>> arrayMap) {
        Set<String> keys = arrayMap.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // larger key sets are loaded in batches of 999 bound arguments
        if (arrayMap.size() > 999) {
            ArrayMap<String, ArrayList<Note>> batch = new ArrayMap<String, ArrayList<Note>>(999);
            int size = arrayMap.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                // The batch holds references to the caller's own lists. Notes appended during the
                // recursive call therefore already land in the caller's lists, and unlike the
                // partner loader, no putAll is needed.
                batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
                ++index;
                if (++batchSize != 999) continue;
                this.__fetchRelationshipnoteAscomZentevoDbEntitiesNote(batch);
                batch = new ArrayMap<String, ArrayList<Note>>(999);
                batchSize = 0;
            }
            if (batchSize > 0) {
                this.__fetchRelationshipnoteAscomZentevoDbEntitiesNote(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `id`,`data`,`type`,`is_draft`,`cp_id`,`event_id`,`server_created_at`,`device_created_at` FROM `notes` WHERE `event_id` IN (");
        int count = keys.size();
        StringUtil.appendPlaceholders(builder, count);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 0);
        // Keys are bound in the map's iteration order. A null key binds NULL, which an IN list
        // never matches.
        Iterator<String> iterator = keys.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            ++argIndex;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Notes are grouped by event_id. Without that column no note can be placed, so the
            // method returns early.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "event_id");
            if (keyIndex == -1) {
                return;
            }
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int dataIndex = CursorUtil.getColumnIndex(cursor, "data");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int draftIndex = CursorUtil.getColumnIndex(cursor, "is_draft");
            int cpIdIndex = CursorUtil.getColumnIndex(cursor, "cp_id");
            int eventIdIndex = CursorUtil.getColumnIndex(cursor, "event_id");
            int serverCreatedAtIndex = CursorUtil.getColumnIndex(cursor, "server_created_at");
            int deviceCreatedAtIndex = CursorUtil.getColumnIndex(cursor, "device_created_at");
            while (cursor.moveToNext()) {
                // A note with event_id "e1" is appended to the list mapped to "e1". Rows whose key
                // maps to no list are skipped.
                ArrayList<Note> notes = arrayMap.get(cursor.getString(keyIndex));
                if (notes == null) continue;
                String id = idIndex == -1 ? null : cursor.getString(idIndex);
                String data = dataIndex == -1 ? null : cursor.getString(dataIndex);
                String type = typeIndex == -1 ? null : cursor.getString(typeIndex);
                // The draft flag stays an int, with 0 when the column is missing.
                int draft = draftIndex == -1 ? 0 : cursor.getInt(draftIndex);
                Long cpId = cpIdIndex == -1 || cursor.isNull(cpIdIndex) ? null : Long.valueOf(cursor.getLong(cpIdIndex));
                String eventId = eventIdIndex == -1 ? null : cursor.getString(eventIdIndex);
                Date serverCreatedAt = null;
                if (serverCreatedAtIndex != -1) {
                    Long timestamp = cursor.isNull(serverCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(serverCreatedAtIndex));
                    serverCreatedAt = this.dateConverter.fromTimestamp(timestamp);
                }
                Date deviceCreatedAt;
                if (deviceCreatedAtIndex == -1) {
                    deviceCreatedAt = null;
                } else {
                    Long timestamp = cursor.isNull(deviceCreatedAtIndex) ? null : Long.valueOf(cursor.getLong(deviceCreatedAtIndex));
                    deviceCreatedAt = this.dateConverter.fromTimestamp(timestamp);
                }
                // Notes accumulate, so an event with several notes gets all of them in its one
                // list, in cursor order.
                notes.add(new Note(id, data, type, draft, cpId, eventId, serverCreatedAt, deviceCreatedAt));
            }
        }
        finally {
            cursor.close();
        }
    }

}
