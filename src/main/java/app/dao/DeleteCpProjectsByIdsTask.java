/*
 * Deletes every cp_projects row whose id is in a given list with one statement whose IN clause
 * gets one placeholder per element, and returns the deleted row count.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteCpProjectsByIdsTask implements Callable{

    public final CpProjectDaoImpl dao;
    public final List ids;



    public DeleteCpProjectsByIdsTask(CpProjectDaoImpl dao, List ids) {
        this.dao = dao;
        this.ids = ids;
    }




    @Override
    public Object call() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM cp_projects WHERE id in (");
        // For ids [4, null, 9] this yields "DELETE FROM cp_projects WHERE id in (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are 1-based; a null element binds NULL, which matches no id, and a non-Long
        // element fails the cast.
        for (Long _item : (List<Long>) ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        dao.database.beginTransaction();
        try {
            // The affected row count is boxed and becomes the task's result.
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
