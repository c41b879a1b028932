/*
 * Deletes every channel_partner row whose id is in a list from the caller. It builds an IN clause
 * with one placeholder per id, binds the ids in list order and runs the delete inside a
 * transaction on the DAO's database, returning the number of rows removed.
 */
package app.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class ChannelPartnerDeleteCallable implements Callable<Integer> {
    public final ChannelPartnerDaoImpl dao;

    public final List ids;

    public ChannelPartnerDeleteCallable(ChannelPartnerDaoImpl dao, List ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public Integer call() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM channel_partner WHERE id in (");
        final int _inputSize = ids.size();
        // Appends one ? per element, comma separated: three ids give "in (?,?,?)", so the bind
        // loop below must fill exactly ids.size() positions.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
        int _argIndex = 1;
        // Bind positions start at 1, and a null element is bound as SQL NULL; an element that is
        // not a Long throws ClassCastException at this cast.
        for (Long _item : (List<Long>) ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        dao.database.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
