package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;
import com.dalledex.zentevo.dbEntities.LogStatusConverter;

import java.util.List;

/**
 * The insert and update adapters bind the columns in one order, id through upload_failures,
 * matching placeholders 1 to 11.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogDaoImpl extends CallLogDao {
  public final f3.k_2 __db;

  public final f3.e_2 __insertionAdapterOfCallLog;

  public final f3.e_2<CallLog> __deletionAdapterOfCallLog;

  public final f3.e_2<CallLog> __updateAdapterOfCallLog;

  public final LogStatusConverter __logStatusConverter = new LogStatusConverter();

  public CallLogDaoImpl(f3.k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLog = new f3.e_2(__db, 1) {
      @Override
      public String b() {
        // OR IGNORE skips a row whose key conflicts with an existing row instead of raising, so
        // the existing row keeps its values.
        return "INSERT OR IGNORE INTO `call_logs` (`id`,`server_id`,`cp_id`,`time`,`phone`,`duration`,`action`,`status`,`log_status`,`recording_uri`,`upload_failures`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(j3.f_2 stmt, Object entity) {
        // Placeholder numbers follow the column list in b(); reordering columns there requires
        // renumbering every bind.
        final CallLog value = (CallLog) entity;
        if (value.getId() == null) {
          stmt.k.bindNull(1);
        } else {
          stmt.k.bindString(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.k.bindNull(2);
        } else {
          stmt.k.bindLong(2, value.getServerId());
        }
        // cp_id, time and duration are bound as primitives with no null branch.
        stmt.k.bindLong(3, value.getCpId());
        stmt.k.bindLong(4, value.getTime());
        if (value.getPhone() == null) {
          stmt.k.bindNull(5);
        } else {
          stmt.k.bindString(5, value.getPhone());
        }
        stmt.k.bindLong(6, value.getDuration());
        if (value.getAction() == null) {
          stmt.k.bindNull(7);
        } else {
          stmt.k.bindString(7, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.k.bindNull(8);
        } else {
          stmt.k.bindString(8, value.getStatus());
        }
        final long _tmp;
        // log_status is stored as the converter's long and has no null branch, unlike the nullable
        // text columns.
        _tmp = __logStatusConverter.fromLogStatus(value.getLogStatus());
        stmt.k.bindLong(9, _tmp);
        if (value.getRecordingUri() == null) {
          stmt.k.bindNull(10);
        } else {
          stmt.k.bindString(10, value.getRecordingUri());
        }
        stmt.k.bindLong(11, value.getUploadFailures());
      }
    };
    this.__deletionAdapterOfCallLog = new f3.e_2(__db, 0) {
      @Override
      public String b() {
        // Only id is bound; a null id binds NULL, and in SQL `id = NULL` matches no row.
        return "DELETE FROM `call_logs` WHERE `id` = ?";
      }

      @Override
      public void d(j3.f_2 stmt, Object entity) {
        final CallLog value = (CallLog) entity;
        if (value.getId() == null) {
          stmt.k.bindNull(1);
        } else {
          stmt.k.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCallLog = new f3.e_2(__db, 0) {
      @Override
      public String b() {
        // OR ABORT stops this statement on a constraint violation, undoes its changes and reports
        // the error.
        return "UPDATE OR ABORT `call_logs` SET `id` = ?,`server_id` = ?,`cp_id` = ?,`time` = ?,`phone` = ?,`duration` = ?,`action` = ?,`status` = ?,`log_status` = ?,`recording_uri` = ?,`upload_failures` = ? WHERE `id` = ?";
      }

      @Override
      public void d(j3.f_2 stmt, Object entity) {
        final CallLog value = (CallLog) entity;
        if (value.getId() == null) {
          stmt.k.bindNull(1);
        } else {
          stmt.k.bindString(1, value.getId());
        }
        if (value.getServerId() == null) {
          stmt.k.bindNull(2);
        } else {
          stmt.k.bindLong(2, value.getServerId());
        }
        stmt.k.bindLong(3, value.getCpId());
        stmt.k.bindLong(4, value.getTime());
        if (value.getPhone() == null) {
          stmt.k.bindNull(5);
        } else {
          stmt.k.bindString(5, value.getPhone());
        }
        stmt.k.bindLong(6, value.getDuration());
        if (value.getAction() == null) {
          stmt.k.bindNull(7);
        } else {
          stmt.k.bindString(7, value.getAction());
        }
        if (value.getStatus() == null) {
          stmt.k.bindNull(8);
        } else {
          stmt.k.bindString(8, value.getStatus());
        }
        final long _tmp;
        _tmp = __logStatusConverter.fromLogStatus(value.getLogStatus());
        stmt.k.bindLong(9, _tmp);
        if (value.getRecordingUri() == null) {
          stmt.k.bindNull(10);
        } else {
          stmt.k.bindString(10, value.getRecordingUri());
        }
        stmt.k.bindLong(11, value.getUploadFailures());
        // Position 12 is the WHERE key, so id is bound twice; e.g. id "a1" rewrites the row keyed
        // "a1" and keeps id "a1".
        if (value.getId() == null) {
          stmt.k.bindNull(12);
        } else {
          stmt.k.bindString(12, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final CallLog callLog, final x9.d_2 continuation) {
    return f3.b_2.a(__db, true, new InsertCallLogTask(this, callLog), continuation);
  }

  // The whole list goes to one InsertAllCallable, so every insert shares a single c() and h()
  // span.
  @Override
  public Object insertAndReturnIds(final List<? extends CallLog> callLogs,
      final x9.d_2<? super List<Long>> continuation) {
    return f3.b_2.a(__db, true, new InsertAllCallable(this, callLogs), continuation);
  }

  @Override
  public Object delete(final CallLog callLog, final x9.d_2 continuation) {
    return f3.b_2.a(__db, true, new DeleteCallLogTask(this, callLog), continuation);
  }

  @Override
  public Object update(final CallLog callLog, final x9.d_2 continuation) {
    return f3.b_2.a(__db, true, new UpdateCallLogTask(this, callLog), continuation);
  }

  // All updates go to one UpdateAllCallable and share a single c() and h() span.
  @Override
  public Object updateAll(final List<? extends CallLog> callLogs,
      final x9.d_2<? super u9.o_2> continuation) {
    return f3.b_2.a(__db, true, new UpdateAllCallable(this, callLogs), continuation);
  }
}
