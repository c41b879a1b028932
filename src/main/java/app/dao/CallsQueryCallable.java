/*
 * Runs a calls query that CallDaoImpl.getCallsByCallLogIds has already built and bound, and
 * returns every matching row as a list of Call objects. The read runs inside a transaction on the
 * DAO's database. The callable owns the query and releases it back to Room's pool after its one
 * run, so each instance serves a single call. Rows are mapped in the same column order the DAO's
 * insert and update adapters write.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Call;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class CallsQueryCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final CallDaoImpl callDaoImpl;

    public CallsQueryCallable(CallDaoImpl callDao, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.callDaoImpl = callDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        callDaoImpl.database.beginTransaction();
        ArrayList<Call> arrayList;
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(callDaoImpl.database, statement, false, null);
            try {
                // A missing column throws here, before any row is read. The inner finally still
                // closes the cursor and releases the statement.
                int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int serverIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                int cpIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cp_id");
                int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                int phoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int actionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "action");
                int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int recordingUriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recording_uri");
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    // server_id is the only nullable number, so it alone is tested with isNull. A
                    // NULL in the other long columns would read as 0.
                    Long serverId = cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex));
                    long cpId = cursor.getLong(cpIdIndex);
                    long time = cursor.getLong(timeIndex);
                    String phone = cursor.getString(phoneIndex);
                    long duration = cursor.getLong(durationIndex);
                    String action = cursor.getString(actionIndex);
                    String status = cursor.getString(statusIndex);
                    String recordingUri = cursor.getString(recordingUriIndex);
                    arrayList.add(new Call(id, serverId, cpId, time, phone, duration, action, status, recordingUri));
                }
                // m() is reached only after every row is built. The cursor is closed and
                // statement.release() is called before the outer finally runs h().
                callDaoImpl.database.setTransactionSuccessful();
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            callDaoImpl.database.endTransaction();
        }
        // Reached only when the transaction ended normally. A throw while building rows ends the
        // transaction unmarked and propagates instead.
        return arrayList;
    }
}
