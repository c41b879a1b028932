/*
 * Maps each row of a call query to a Call object and returns them all as a list. call() reads
 * outside any transaction, reads each row once and builds the list in cursor order.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import com.dalledex.zentevo.dbEntities.Call;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every Call row for the query in a single pass. Unlike CallWithCpLoader, it calls query.release()
 * at the end of call() itself.
 */
public class CallsLoader implements Callable {
  public final CallDaoImpl database;
  
  public final RoomSQLiteQuery query;
  
  public CallsLoader(CallDaoImpl dao, RoomSQLiteQuery query) {
    this.database = dao;
    this.query = query;
  }
  
  @Override
  public Object call() {
    // The false flag and the absence of beginTransaction mean rows are read without a surrounding
    // transaction, unlike CallWithCpLoader.
    Cursor cursor = DBUtil.query(this.database.database, this.query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
      int cpIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cp_id");
      int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
      int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
      int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
      int recordingUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recording_uri");
      // Sized from the cursor's row count so the list never has to grow while rows are appended.
      ArrayList<Call> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Long serverId;
        String id = cursor.getString(idIndex);
        // A null server_id becomes a null Long rather than 0, so callers can tell a row with no
        // server id apart from one whose id is 0.
        if (cursor.isNull(serverIdIndex)) {
          serverId = null;
        } else {
          serverId = Long.valueOf(cursor.getLong(serverIdIndex));
        } 
        // cp_id, time and duration are read as primitives with no null check, unlike server_id.
        long cpId = cursor.getLong(cpIdIndex);
        long time = cursor.getLong(timeIndex);
        String phone = cursor.getString(phoneIndex);
        long duration = cursor.getLong(durationIndex);
        String action = cursor.getString(actionIndex);
        String status = cursor.getString(statusIndex);
        String recordingUri = cursor.getString(recordingUriIndex);
        arrayList.add(new Call(id, serverId, cpId, time, phone, duration, action, status, recordingUri));
      } 
      // The list is returned from inside the try, so it is built fully before the finally block
      // closes the cursor and releases the query.
      return arrayList;
    } finally {
      // The cursor closes before query.release(), and both run even if reading a row throws.
      cursor.close();
      this.query.release();
    } 
  }
}
