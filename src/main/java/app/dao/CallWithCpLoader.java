/*
 * Runs a call query and pairs each row with its channel partner, returning a list of CallWithCp
 * built inside one database transaction. call() reads the cursor twice: the first pass gathers
 * every cp_id into a LongSparseArray, CallDaoImpl.loadChannelPartners then runs on that map, and
 * the second pass builds each Call and looks up its partner in the same map by cp_id. The query is
 * released only when the object is finalized, not at the end of call().
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import com.dalledex.zentevo.dbEntities.Call;
import com.dalledex.zentevo.dbEntities.CallWithCp;
import com.dalledex.zentevo.dbEntities.ChannelPartner;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class CallWithCpLoader implements Callable {
  public final CallDaoImpl database;
  public final RoomSQLiteQuery query;

  public CallWithCpLoader(CallDaoImpl dao, RoomSQLiteQuery query) {
    this.database = dao;
    this.query = query;
  }

  /**
   * Because release happens here and not in call(), call() can run more than once against the same
   * bound query while this loader is alive.
   */
  @Override
  public void finalize() {
    this.query.release();
  }

  @Override
  public Object call() {
    // The transaction spans the partner lookup and both cursor passes, so the calls and their
    // partners are read as one consistent set.
    this.database.database.beginTransaction();
    ArrayList<CallWithCp> list;
    try {
      Cursor cursor = DBUtil.query(this.database.database, this.query, true, null);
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
        // Collect all partner ids first so the related channel partners are loaded in one pass.
        LongSparseArray<ChannelPartner> partners = new LongSparseArray<>(10);
        while (cursor.moveToNext()) {
          // Keys go in with null values and duplicate cp_ids collapse into one entry, so three
          // calls to the same partner add one key.
          partners.put(cursor.getLong(cpIdIndex), null);
        }
        // Rewinds to before the first row so the second while loop starts again at row 0; without
        // it the loop would see no rows.
        cursor.moveToPosition(-1);
        // Must run between the two passes, since the second pass reads partners from this same
        // map; a key still mapped to null gives a CallWithCp whose partner is null.
        this.database.loadChannelPartners(partners);
        // The row count is known after the first pass, so the list is sized once for every row.
        list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          Call call;
          // A row where all nine call columns are null yields a null Call, but a CallWithCp is
          // still added for it with whatever partner its cp_id maps to.
          if (cursor.isNull(idIndex) && cursor.isNull(serverIdIndex) && cursor.isNull(cpIdIndex)
              && cursor.isNull(timeIndex) && cursor.isNull(phoneIndex) && cursor.isNull(durationIndex)
              && cursor.isNull(actionIndex) && cursor.isNull(statusIndex)
              && cursor.isNull(recordingUriIndex)) {
            call = null;
          } else {
            String id = cursor.getString(idIndex);
            // server_id is the only numeric column kept nullable; the other long columns are read
            // straight into primitives.
            Long serverId = cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex));
            long cpId = cursor.getLong(cpIdIndex);
            long time = cursor.getLong(timeIndex);
            String phone = cursor.getString(phoneIndex);
            long duration = cursor.getLong(durationIndex);
            String action = cursor.getString(actionIndex);
            String status = cursor.getString(statusIndex);
            String recordingUri = cursor.getString(recordingUriIndex);
            call = new Call(id, serverId, cpId, time, phone, duration, action, status, recordingUri);
          }
          ChannelPartner partner = partners.get(cursor.getLong(cpIdIndex));
          list.add(new CallWithCp(call, partner));
        }
        // Reached only after every row is read; if reading throws, endTransaction in the outer
        // finally ends the transaction without marking it successful.
        this.database.database.setTransactionSuccessful();
      } finally {
        cursor.close();
      }
    } finally {
      this.database.database.endTransaction();
    }
    return list;
  }
}
