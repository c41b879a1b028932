/*
 * Implements CallLogDao on Room for the call_logs table. The constructor builds three statement
 * adapters that bind a CallLog's eleven fields to 1-based SQL parameters. Each public method hands
 * a Callable to CoroutinesRoom.execute and returns Kotlin's suspend result. Writes pass true as
 * the transaction flag and reach the adapters either through task classes or through
 * InsertAllCallable and UpdateAllCallable, which read the public adapter fields. getAll maps rows
 * back to CallLog using the same LogStatusConverter instance that turned the log status into a
 * number on write.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;
import com.dalledex.zentevo.dbEntities.LogStatusConverter;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDaoImpl extends CallLogDao {
  // Shared by all three adapters and by getAll; the list callables in this package open and end
  // transactions on it directly.
  public final androidx.room.RoomDatabase __db;

  // Raw-typed, so bind receives Object and casts it to CallLog. Because the SQL is INSERT OR
  // IGNORE, a row that conflicts with an existing one is skipped rather than raising an error.
  public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCallLog;

  public final androidx.room.EntityDeletionOrUpdateAdapter<CallLog> __deletionAdapterOfCallLog;

  public final androidx.room.EntityDeletionOrUpdateAdapter<CallLog> __updateAdapterOfCallLog;

  // One instance serves both bind methods and getAll, so log_status is written and read through
  // the same mapping; changing that mapping changes how rows already stored are read back.
  public final LogStatusConverter __logStatusConverter = new LogStatusConverter();

  public CallLogDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLog = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `call_logs` (`id`,`server_id`,`cp_id`,`time`,`phone`,`duration`,`action`,`status`,`log_status`,`recording_uri`,`upload_failures`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        final CallLog value = (CallLog) entity;
        // Each object-valued getter gets an explicit bindNull branch, while cp_id, time, duration
        // and upload_failures are bound directly with no null branch.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        stmt.bindLong(3, value.getCpId());
        stmt.bindLong(4, value.getTime());
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getDuration());
        if (value.getAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        final long _tmp;
        // The log status is written as the long that the converter produces. getAll reads it back
        // with getInt, so a value only round-trips if it fits in an int.
        _tmp = __logStatusConverter.fromLogStatus(value.getLogStatus());
        stmt.bindLong(9, _tmp);
        if (value.getRecordingUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecordingUri());
        }
        stmt.bindLong(11, value.getUploadFailures());
      }
    };
    this.__deletionAdapterOfCallLog = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. A CallLog whose id is null binds NULL, and `id = NULL` is never true
        // in SQL, so no row is deleted.
        return "DELETE FROM `call_logs` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        final CallLog value = (CallLog) entity;
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCallLog = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception. Inside
        // UpdateAllCallable that exception skips setTransactionSuccessful, so the whole batch is
        // rolled back.
        return "UPDATE OR ABORT `call_logs` SET `id` = ?,`server_id` = ?,`cp_id` = ?,`time` = ?,`phone` = ?,`duration` = ?,`action` = ?,`status` = ?,`log_status` = ?,`recording_uri` = ?,`upload_failures` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object entity) {
        final CallLog value = (CallLog) entity;
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        stmt.bindLong(3, value.getCpId());
        stmt.bindLong(4, value.getTime());
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getDuration());
        if (value.getAction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        final long _tmp;
        _tmp = __logStatusConverter.fromLogStatus(value.getLogStatus());
        stmt.bindLong(9, _tmp);
        if (value.getRecordingUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRecordingUri());
        }
        stmt.bindLong(11, value.getUploadFailures());
        // Parameter 12 is the WHERE id and comes from the same getter as parameter 1. The update
        // therefore rewrites a row in place under its current id and cannot move a row to a new
        // id.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
  }

  // The Object return follows Kotlin's compiled-suspend convention: it is either the result or a
  // suspension marker, with the value then delivered through continuation.
  @Override
  public Object insert(final CallLog callLog, final kotlin.coroutines.Continuation continuation) {
    // true puts this write on Room's transaction path. The task receives this DAO so that it can
    // reach the adapters.
    return androidx.room.CoroutinesRoom.execute(__db, true, new InsertCallLogTask(this, callLog), continuation);
  }

  @Override
  public Object insertAndReturnIds(final List<? extends CallLog> callLogs,
      final kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    // One id comes back per element, in the order of callLogs; InsertAllCallable describes what a
    // skipped row yields.
    return androidx.room.CoroutinesRoom.execute(__db, true, new InsertAllCallable(this, callLogs), continuation);
  }

  @Override
  public Object delete(final CallLog callLog, final kotlin.coroutines.Continuation continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new DeleteCallLogTask(this, callLog), continuation);
  }

  @Override
  public Object update(final CallLog callLog, final kotlin.coroutines.Continuation continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new UpdateCallLogEntryTask(this, callLog), continuation);
  }

  @Override
  public Object updateAll(final List<? extends CallLog> callLogs,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // Every element is updated inside one transaction in UpdateAllCallable, so a failure on any
    // element leaves none of them applied.
    return androidx.room.CoroutinesRoom.execute(__db, true, new UpdateAllCallable(this, callLogs), continuation);
  }

  @Override
  public Object getAll(final kotlin.coroutines.Continuation<? super List<CallLog>> continuation) {
    // Acquired with zero arguments because the SQL has no placeholders; the callable releases it
    // after closing the cursor.
    final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM call_logs", 0);
    // false, because this is a plain read that needs no transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, new java.util.concurrent.Callable<List<CallLog>>() {
      @Override
      public List<CallLog> call() {
        final android.database.Cursor c = androidx.room.util.DBUtil.query(__db, query, false, null);
        try {
          // Capacity is sized to the row count. An empty table yields an empty list, never null.
          final List<CallLog> result = new java.util.ArrayList<>(c.getCount());
          while (c.moveToNext()) {
            // Column indexes are looked up by name for every field of every row, so a missing
            // column throws instead of reading the wrong one. server_id is the only column checked
            // with isNull, which turns NULL into a null Long. The argument order must match
            // CallLog's constructor.
            result.add(new CallLog(
                c.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id")),
                c.isNull(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "server_id")) ? null : c.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "server_id")),
                c.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "cp_id")),
                c.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "time")),
                c.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "phone")),
                c.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "duration")),
                c.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "action")),
                c.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "status")),
                __logStatusConverter.toLogStatus(c.getInt(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "log_status"))),
                c.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "recording_uri")),
                c.getInt(androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "upload_failures"))));
          }
          return result;
        } finally {
          // Both steps run even when mapping a row throws. After release the query returns to
          // Room's shared pool and must not be touched again.
          c.close();
          query.release();
        }
      }
    }, continuation);
  }
}
