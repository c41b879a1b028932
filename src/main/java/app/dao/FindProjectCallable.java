/*
 * Returns the CpProject built from the first row of _statement's result, or null when there is no
 * row. No related Project is loaded and no transaction is opened. Column positions are resolved
 * first, the DAO's converters turn the status, dates and reason ids into objects, and the finally
 * closes the cursor and releases _statement.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.CpProjectStatus;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads at most one CpProject from _statement; there are no dao.database.beginTransaction() or h() calls around this
 * read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class FindProjectCallable implements Callable<CpProject> {
  // Released once call finishes, so an instance serves a single lookup.
  public final androidx.room.RoomSQLiteQuery _statement;

  public final CpProjectDaoImpl dao;

  public FindProjectCallable(CpProjectDaoImpl dao, androidx.room.RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public CpProject call() {
    // A single cursor read; since no transaction is opened, nothing here needs ending.
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, _statement, false, null);
    try {
      // Resolved before moveToFirst, so a missing column throws even when the query returns no
      // rows.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCpId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cp_id");
      final int _cursorIndexOfProjectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfRanking = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfStatusId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfNoOfBookings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_bookings");
      final int _cursorIndexOfStatusUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status_updated_at");
      final int _cursorIndexOfReasonIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reason_ids");
      final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfAssignedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "assigned_at");
      final CpProject _result;
      // Only the first row is read, and any further rows are ignored. An empty result makes
      // moveToFirst return false, and the method returns null.
      if(_cursor.moveToFirst()) {
        // A row that is present always becomes a CpProject; there is no all-NULL check here.
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCpId;
        _tmpCpId = _cursor.getLong(_cursorIndexOfCpId);
        final long _tmpProjectId;
        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
        final String _tmpRanking;
        if (_cursor.isNull(_cursorIndexOfRanking)) {
          _tmpRanking = null;
        } else {
          _tmpRanking = _cursor.getString(_cursorIndexOfRanking);
        }
        final CpProjectStatus _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatusId);
        // The int in status_id is mapped by the DAO's status converter.
        _tmpStatus = dao.statusConverter.toCpProjectStatus(_tmp);
        final int _tmpNoOfBookings;
        _tmpNoOfBookings = _cursor.getInt(_cursorIndexOfNoOfBookings);
        final Date _tmpStatusUpdatedAt;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStatusUpdatedAt);
        }
        // A NULL status_updated_at reaches the converter as a null Long.
        _tmpStatusUpdatedAt = dao.dateConverter.toDate(_tmp_1);
        final List<String> _tmpReasonIds;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReasonIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReasonIds);
        }
        // The converter turns the stored reason_ids string into a list; NULL is passed on as null.
        _tmpReasonIds = dao.reasonIdsConverter.toStringList(_tmp_2);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Date _tmpAssignedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssignedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfAssignedAt);
        }
        // assigned_at uses the same date converter and the same NULL handling as
        // status_updated_at.
        _tmpAssignedAt = dao.dateConverter.toDate(_tmp_3);
        _result = new CpProject(_tmpId,_tmpCpId,_tmpProjectId,_tmpRanking,_tmpStatus,_tmpNoOfBookings,_tmpStatusUpdatedAt,_tmpReasonIds,_tmpComment,_tmpAssignedAt);
      } else {
        _result = null;
      }
      // null here means no row matched, as distinct from a CpProject with empty fields.
      return _result;
    } finally {
      // Close comes before _statement.release(), and both run even if building the CpProject throws.
      _cursor.close();
      // Both cleanup steps run even if a converter throws while the object is being built.
      _statement.release();
    }
  }
}
