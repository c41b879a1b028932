package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.Call;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row from statement into a list sized from the cursor count. An empty result yields
 * an empty list, never null.
 */
public class CallsQueryCallable implements Callable {
    public final f3.p_2 statement;
    public final CallDaoImpl callDaoImpl;

    public CallsQueryCallable(CallDaoImpl callDao, f3.p_2 roomSQLiteQuery) {
        this.callDaoImpl = callDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        callDaoImpl.database.c();
        ArrayList<Call> arrayList;
        try {
            Cursor cursor = h3.b_2.b(callDaoImpl.database, statement, false, null);
            try {
                int idIndex = f3.c_2.m(cursor, "id");
                int serverIdIndex = f3.c_2.m(cursor, "server_id");
                int cpIdIndex = f3.c_2.m(cursor, "cp_id");
                int timeIndex = f3.c_2.m(cursor, "time");
                int phoneIndex = f3.c_2.m(cursor, "phone");
                int durationIndex = f3.c_2.m(cursor, "duration");
                int actionIndex = f3.c_2.m(cursor, "action");
                int statusIndex = f3.c_2.m(cursor, "status");
                int recordingUriIndex = f3.c_2.m(cursor, "recording_uri");
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    // server_id is nullable, so it is checked with isNull and boxed. Every other
                    // numeric column is read as a primitive.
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
                // statement.y() is called before the outer finally runs h().
                callDaoImpl.database.m();
            } finally {
                cursor.close();
                statement.y();
            }
        } finally {
            callDaoImpl.database.h();
        }
        return arrayList;
    }
}
