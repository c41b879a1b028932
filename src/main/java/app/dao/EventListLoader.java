/*
 * Reads event rows from any given query into Event objects, converting stored integers and
 * timestamps through the DAO's converters. call looks up each expected column by name once, then
 * walks the cursor and builds one Event per row, in cursor order. The cursor is closed on every
 * exit path, but the query object is kept, so the same loader can run call more than once.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.EventStatus;
import com.dalledex.zentevo.dbEntities.EventType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class EventListLoader implements Callable<List<Event>> {
    public final EventDaoImpl dao;
    /**
     * Any SupportSQLiteQuery is accepted, but its result must contain all fourteen columns looked
     * up in call, under those exact names.
     */
    public final androidx.sqlite.db.SupportSQLiteQuery query;

    public EventListLoader(EventDaoImpl dao, androidx.sqlite.db.SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    public List call() {
        // Passing false keeps Room from copying the result into a separate in-memory cursor, and
        // the null signal means this read cannot be cancelled through this call.
        final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, query, false, null);
        try {
            // Column positions are resolved before the loop. A missing column throws
            // IllegalArgumentException before any row is read, and extra columns in the query are
            // ignored.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCpId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
            final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRemindBefore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remind_before");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfServerCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_created_at");
            final int _cursorIndexOfServerUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
            final int _cursorIndexOfDeviceCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "device_created_at");
            final int _cursorIndexOfDeviceUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "device_updated_at");
            final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfIsSiteRegistration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_site_registration");
            final int _cursorIndexOfLastSyncedData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_data");
            // The list is sized to the row count so it never grows while filling; an empty result
            // gives an empty list, not null.
            final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpCpId;
                // cp_id is read as a primitive with no isNull check, unlike project_id just below.
                _tmpCpId = _cursor.getLong(_cursorIndexOfCpId);
                final Long _tmpProjectId;
                // Nullable columns are tested with isNull first, so a stored NULL stays null
                // instead of turning into a number.
                if (_cursor.isNull(_cursorIndexOfProjectId)) {
                    _tmpProjectId = null;
                } else {
                    _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                final Date _tmpTime;
                // The converter turns the stored epoch value into a Date; a null timestamp is
                // passed on as null and the converter decides what it becomes.
                _tmpTime = dao.dateConverter.fromTimestamp(_tmp);
                final long _tmpRemindBefore;
                _tmpRemindBefore = _cursor.getLong(_cursorIndexOfRemindBefore);
                final EventType _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                // type and status are stored as integers and mapped back to enums by the DAO's
                // converters, so the meaning of each integer lives in those converters.
                _tmpType = dao.eventTypeConverter.toEventType(_tmp_1);
                final EventStatus _tmpStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = dao.eventStatusConverter.toEventStatus(_tmp_2);
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfServerCreatedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfServerCreatedAt);
                }
                final Date _tmpServerCreatedAt;
                _tmpServerCreatedAt = dao.dateConverter.fromTimestamp(_tmp_3);
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
                }
                final Date _tmpServerUpdatedAt;
                _tmpServerUpdatedAt = dao.dateConverter.fromTimestamp(_tmp_4);
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDeviceCreatedAt)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfDeviceCreatedAt);
                }
                final Date _tmpDeviceCreatedAt;
                _tmpDeviceCreatedAt = dao.dateConverter.fromTimestamp(_tmp_5);
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfDeviceUpdatedAt)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getLong(_cursorIndexOfDeviceUpdatedAt);
                }
                final Date _tmpDeviceUpdatedAt;
                _tmpDeviceUpdatedAt = dao.dateConverter.fromTimestamp(_tmp_6);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                final boolean _tmpIsSiteRegistration;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsSiteRegistration);
                // SQLite has no boolean type, so any nonzero integer counts as true: 1 or 2 give
                // true, and 0 gives false.
                _tmpIsSiteRegistration = _tmp_7 != 0;
                final String _tmpLastSyncedData;
                _tmpLastSyncedData = _cursor.getString(_cursorIndexOfLastSyncedData);
                // Rows are appended in cursor order, so any ORDER BY in the query carries through
                // to the returned list.
                _result.add(new Event(_tmpId,_tmpCpId,_tmpProjectId,_tmpTime,_tmpRemindBefore,_tmpType,_tmpStatus,_tmpServerCreatedAt,_tmpServerUpdatedAt,_tmpDeviceCreatedAt,_tmpDeviceUpdatedAt,_tmpLocation,_tmpIsSiteRegistration,_tmpLastSyncedData));
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a converter throws or a value cannot
            // be read.
            _cursor.close();
        }
    }

    // The query is reused across calls, so it is only released when this loader is collected
    @Override
    public void finalize() {
        // Only a RoomSQLiteQuery comes from Room's shared query pool and has release; any other
        // query type is left untouched.
        if (query instanceof androidx.room.RoomSQLiteQuery) ((androidx.room.RoomSQLiteQuery) query).release();
    }
}
