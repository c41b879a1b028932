/*
 * Builds a list of CpProjectDetails inside a database transaction by reading the cursor twice. The
 * first walk gathers every project_id into a LongSparseArray and hands it to dao.loadProjects. The
 * second walk creates a CpProject from each row that has any non-null column among the ten listed
 * and joins it with the Project looked up by that row's project_id. setTransactionSuccessful comes
 * after the last row, the cursor and _statement are freed in the inner finally, and endTransaction
 * runs last.
 */
package app.dao;

import android.database.Cursor;

import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.CpProjectDetails;
import com.dalledex.zentevo.dbEntities.CpProjectStatus;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds one CpProjectDetails per cursor row, pairing an optional CpProject with the entry for its
 * project_id; all reads sit between dao.database.beginTransaction() and dao.database.endTransaction().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class CpProjectDetailsTxCallable implements Callable<List<CpProjectDetails>> {
  // The caller's query; call releases it, so the instance is single-use.
  public final androidx.room.RoomSQLiteQuery _statement;

  // Supplies the database, loadProjects and the status, date and reason-id converters.
  public final CpProjectDaoImpl dao;

  public CpProjectDetailsTxCallable(CpProjectDaoImpl dao, androidx.room.RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public List<CpProjectDetails> call() {
    // Began before the query runs, so both walks and loadProjects share this one transaction.
    dao.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, _statement, true, null);
      try {
        // Looked up once by name. If the query lacks any of these columns, getColumnIndexOrThrow
        // throws here.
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
        // Rows sharing a project_id share one key; project_id values 3, 3 and 9 give keys 3 and 9,
        // and both rows for 3 end up holding the same Project instance.
        final androidx.collection.LongSparseArray<Project> _collectionProject = new androidx.collection.LongSparseArray<Project>(10);
        // First pass: collect the project ids so the related projects are loaded in one batch
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfProjectId);
          // The null value is a placeholder. A key left null after loadProjects gives that row a
          // null Project.
          _collectionProject.put(_tmpKey, null);
        }
        // Position -1 is before the first row, which is where the second moveToNext loop has to
        // start.
        _cursor.moveToPosition(-1);
        // Must come between the two walks: before it the map holds only keys, and the second walk
        // reads the filled values.
        dao.loadProjects(_collectionProject);
        // Sized from the row count; no rows means an empty list is returned.
        final List<CpProjectDetails> _result = new ArrayList<CpProjectDetails>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Stays null only when all ten columns below are NULL; any single value is enough to
          // build one.
          final CpProject _item_1;
          // A row whose project columns are all null has no embedded project
          if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCpId)
              && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfRanking)
              && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfNoOfBookings)
              && _cursor.isNull(_cursorIndexOfStatusUpdatedAt) && _cursor.isNull(_cursorIndexOfReasonIds)
              && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAssignedAt))) {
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
            // A NULL timestamp is handed to the converter as a null Long.
            _tmpStatusUpdatedAt = dao.dateConverter.toDate(_tmp_1);
            final List<String> _tmpReasonIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReasonIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReasonIds);
            }
            // The stored string is split into a list by the converter; NULL passes through as
            // null.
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
            // assigned_at goes through the same date converter as status_updated_at.
            _tmpAssignedAt = dao.dateConverter.toDate(_tmp_3);
            _item_1 = new CpProject(_tmpId,_tmpCpId,_tmpProjectId,_tmpRanking,_tmpStatus,_tmpNoOfBookings,_tmpStatusUpdatedAt,_tmpReasonIds,_tmpComment,_tmpAssignedAt);
          }  else  {
            _item_1 = null;
          }
          final Project _tmpProject_1;
          final long _tmpKey_1;
          // Read for every row, including rows where no CpProject was built, so the Project can be
          // present on its own.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject_1 = _collectionProject.get(_tmpKey_1);
          final CpProjectDetails _item = new CpProjectDetails(_item_1,_tmpProject_1);
          _result.add(_item);
        }
        // Skipped if anything above throws, which makes endTransaction roll back.
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor close comes before _statement.release(), and both come before h() in the outer finally.
        _cursor.close();
        // Runs whether mapping succeeded or threw.
        _statement.release();
      }
    } finally {
      // Always the final step, after the cursor is closed and _statement is released.
      dao.database.endTransaction();
    }
  }
}
