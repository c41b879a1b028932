/*
 * Maps the first row of a prepared offline_actions query to an OfflineAction, or returns null when
 * the query yields no rows. Columns are found by name, and the data, status and created_at values
 * are converted with the converters held by the OfflineActionDaoImpl passed in. The cursor is
 * closed and the query released in every case, so each query object serves one call.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.OfflineAction;
import com.dalledex.zentevo.dbEntities.OfflineActionData;
import com.dalledex.zentevo.dbEntities.OfflineActionStatus;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Date;
import java.util.concurrent.Callable;

public class OfflineActionQueryTask implements Callable{


    public final OfflineActionDaoImpl dao;
    public final RoomSQLiteQuery query;


    public OfflineActionQueryTask(OfflineActionDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public Object call() {
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks a column, so the query must select
            // all six.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCpId = CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final OfflineAction _result;
            // Only the first row is read; any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmpCpId;
                // cp_id stays null for SQL NULL instead of being read through getLong.
                if (_cursor.isNull(_cursorIndexOfCpId)) {
                    _tmpCpId = null;
                } else {
                    _tmpCpId = _cursor.getLong(_cursorIndexOfCpId);
                }
                final String _tmpEventId;
                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                final OfflineActionData _tmpData;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfData);
                // The raw data string is turned into OfflineActionData by the shared converter.
                _tmpData = dao.dataConverter.toOfflineActionData(_tmp);
                final OfflineActionStatus _tmpStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = dao.statusConverter.toOfflineActionStatus(_tmp_1);
                final Long _tmp_2;
                // created_at is checked for NULL first so a missing timestamp reaches
                // fromTimestamp as null rather than as a number.
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Date _tmpCreatedAt;
                _tmpCreatedAt = dao.dateConverter.fromTimestamp(_tmp_2);
                _result = new OfflineAction(_tmpId,_tmpCpId,_tmpEventId,_tmpData,_tmpStatus,_tmpCreatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
