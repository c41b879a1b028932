/*
 * Collects column 0 of each row of a prepared Room query into a list of Long, in cursor order,
 * keeping NULL values as null entries.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LongListQueryTask implements Callable{

    public final CpProjectDaoImpl dao;
    public final RoomSQLiteQuery query;


    public LongListQueryTask(CpProjectDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }


    public Object call() {
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Sized from the row count so the list never grows while filling; zero rows gives an
            // empty list.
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
            // After this the query belongs to Room's pool again and must not be reused.
            query.release();
        }
    }
}
