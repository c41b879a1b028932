/*
 * Reads CpProjectDetails rows inside one database transaction, walking the same cursor twice. The
 * first walk records every project_id as a key in a LongSparseArray, and dao.loadProjects is then
 * called with that map. The second walk builds a CpProject from each row's own columns and pairs
 * it with the map entry for that row's project_id. The transaction is marked successful only once
 * the whole list is built, and the cursor and _statement are released before the transaction ends.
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
 * Builds one CpProjectDetails per cursor row inside a dao.database.beginTransaction() and h() span, pairing an
 * optional CpProject with the entry for its project_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class CpProjectDetailsCallable implements Callable<List<CpProjectDetails>> {
  // Supplied by the caller and released in call's finally, so each instance is meant to run once.
  public final androidx.room.RoomSQLiteQuery _statement;

  // Gives access to the database and to the status, date and reason-id converters that the DAO's
  // other reads also use.
  public final CpProjectDaoImpl dao;

  public CpProjectDetailsCallable(CpProjectDaoImpl dao, androidx.room.RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public List<CpProjectDetails> call() {
    // Opened before the query, so both walks and the reads inside loadProjects all fall within
    // this one transaction.
    dao.database.beginTransaction();
    try {
      final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, _statement, true, null);
      try {
        // Column positions are resolved once, by name, before either walk. A missing column throws
        // here, before any row is read.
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
        // Keyed by project_id, so duplicates collapse: rows with project_id 5, 5 and 7 leave two
        // keys, 5 and 7, and both rows for 5 later receive the same Project object. The 10 is only
        // a starting capacity.
        final androidx.collection.LongSparseArray<Project> _collectionProject = new androidx.collection.LongSparseArray<Project>(10);
        // First pass: collect the project ids so the related projects are loaded in one batch
        while(_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfProjectId);
          // Every key starts with a null value. A key that loadProjects does not fill stays null,
          // and the second walk then pairs that row with a null Project.
          _collectionProject.put(_tmpKey, null);
        }
        // Rewinds to before the first row. Without it the second moveToNext loop would find the
        // cursor already past the end and return an empty list.
        _cursor.moveToPosition(-1);
        dao.loadProjects(_collectionProject);
        // The row count is already known from the first walk. An empty result gives an empty list,
        // and loadProjects receives an empty map.
        final List<CpProjectDetails> _result = new ArrayList<CpProjectDetails>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Non-null whenever at least one of the ten columns checked below holds a value.
          final CpProject _tmpCpProject;
          // A row whose project columns are all null has no embedded project
          if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCpId)
              && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfRanking)
              && _cursor.isNull(_cursorIndexOfStatusId) && _cursor.isNull(_cursorIndexOfNoOfBookings)
              && _cursor.isNull(_cursorIndexOfStatusUpdatedAt) && _cursor.isNull(_cursorIndexOfReasonIds)
              && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfAssignedAt))) {
            // id, cp_id and project_id are taken as plain longs, while ranking, comment, the dates
            // and reason_ids keep NULL as null.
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
            // status_id is stored as an int and turned into a CpProjectStatus by the DAO's
            // converter.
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
            // A NULL timestamp reaches the converter as a null Long, not as 0.
            _tmpStatusUpdatedAt = dao.dateConverter.toDate(_tmp_1);
            final List<String> _tmpReasonIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReasonIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReasonIds);
            }
            // reason_ids is stored as a single string and turned into a list by the converter;
            // NULL reaches the converter as null.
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
            _tmpAssignedAt = dao.dateConverter.toDate(_tmp_3);
            _tmpCpProject = new CpProject(_tmpId,_tmpCpId,_tmpProjectId,_tmpRanking,_tmpStatus,_tmpNoOfBookings,_tmpStatusUpdatedAt,_tmpReasonIds,_tmpComment,_tmpAssignedAt);
          }  else  {
            _tmpCpProject = null;
          }
          final Project _tmpProject_1;
          final long _tmpKey_1;
          // The Project lookup uses project_id whether or not a CpProject was built, so a row
          // without an embedded CpProject can still carry a Project.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfProjectId);
          _tmpProject_1 = _collectionProject.get(_tmpKey_1);
          final CpProjectDetails _item = new CpProjectDetails(_tmpCpProject,_tmpProject_1);
          _result.add(_item);
        }
        // Reached only after every row has been mapped. An earlier exception skips it, so
        // endTransaction rolls back.
        dao.database.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor close precedes _statement.release(), and both precede h() in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally has closed the cursor and released _statement, on normal and
      // exceptional exits alike.
      dao.database.endTransaction();
    }
  }
}
