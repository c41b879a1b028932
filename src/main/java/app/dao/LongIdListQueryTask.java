/*
 * Runs a prepared Room query and collects the first column of every row into a list of Long,
 * mapping SQL NULL to null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LongIdListQueryTask implements Callable{
    public final CpProjectDaoImpl dao;
    public final RoomSQLiteQuery query;


    public LongIdListQueryTask(CpProjectDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    @Override
    public Object call() {
        // Queries without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the RoomSQLiteQuery to Room's shared pool, so it must not be bound or run
            // again after call.
            query.release();
        }
    }
}
