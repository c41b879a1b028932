/*
 * Implements CpProjectDao for the cp_projects table, turning CpProject objects into SQL rows and
 * back. Writes go through two adapters that share one column binding order and the same four
 * converters, and each DAO method wraps its work in a callable run by CoroutinesRoom.execute or a
 * block run by RoomDatabaseKt.withTransaction. The list lookups build "IN (?,?,...)" queries with
 * idsQuery and hand them to callables. loadProjects fills a caller's id-to-Project map from the
 * projects table, splitting large key sets into batches of 999.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.CpProjectDetails;
import com.dalledex.zentevo.dbEntities.CpProjectStatusConverter;
import com.dalledex.zentevo.dbEntities.Document;
import com.dalledex.zentevo.dbEntities.DocumentsTypeConverter;
import com.dalledex.zentevo.dbEntities.Project;
import com.dalledex.zentevo.dbEntities.ProjectDetails;
import converters.DateConverter;
import converters.ReasonIdsConverter;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CpProjectDaoImpl extends CpProjectDao {
  /**
   * Shared by both adapters, every callable built here, and loadProjects, so all of them act on
   * the same database.
   */
  public final RoomDatabase database;

  /**
   * INSERT OR IGNORE skips a row whose id already exists instead of failing; for such rows the
   * insert reports a row id of -1 rather than overwriting.
   */
  public final androidx.room.EntityInsertionAdapter<CpProject> insertionAdapter;

  /**
   * UPDATE OR ABORT matched on id; a statement that breaks a constraint is aborted and its error
   * reaches the caller.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<CpProject> updateAdapter;

  /**
   * The converters are created once per DAO and used by both adapters and loadProjects, so
   * encoding on write and decoding on read stay consistent.
   */
  public final CpProjectStatusConverter statusConverter = new CpProjectStatusConverter();

  public final DateConverter dateConverter = new DateConverter();

  public final ReasonIdsConverter reasonIdsConverter = new ReasonIdsConverter();

  public final DocumentsTypeConverter documentsConverter = new DocumentsTypeConverter();

  public CpProjectDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CpProject>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `cp_projects` (`id`,`cp_id`,`project_id`,`ranking`,`status_id`,`no_of_bookings`,`status_updated_at`,`reason_ids`,`comment`,`assigned_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CpProject entity) {
        // Bind positions follow the column list in createQuery: id is 1, cp_id is 2 and so on
        // through assigned_at at 10.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCpId());
        statement.bindLong(3, entity.getProjectId());
        if (entity.getRanking() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRanking());
        }
        // The status is always bound as a number and is never NULL, so fromCpProjectStatus must
        // give a value for every status the entity can hold.
        final long _tmp = statusConverter.fromCpProjectStatus(entity.getStatusId());
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getNoOfBookings());
        // A null date turns into a null Long and is bound as SQL NULL; any other date is stored as
        // the long the converter returns.
        final Long _tmp_1 = dateConverter.fromDate(entity.getStatusUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = reasonIdsConverter.fromReasonIds(entity.getReasonIds());
        // Bound with no null check, so fromReasonIds must return a non-null string or bindString
        // fails.
        statement.bindString(8, _tmp_2);
        if (entity.getComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getComment());
        }
        final Long _tmp_3 = dateConverter.fromDate(entity.getAssignedAt());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
      }
    };
    final AtomicBoolean _tmpBoolean = new AtomicBoolean(false);
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CpProject>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cp_projects` SET `id` = ?,`cp_id` = ?,`project_id` = ?,`ranking` = ?,`status_id` = ?,`no_of_bookings` = ?,`status_updated_at` = ?,`reason_ids` = ?,`comment` = ?,`assigned_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CpProject entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCpId());
        statement.bindLong(3, entity.getProjectId());
        if (entity.getRanking() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRanking());
        }
        final long _tmp = statusConverter.fromCpProjectStatus(entity.getStatusId());
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getNoOfBookings());
        final Long _tmp_1 = dateConverter.fromDate(entity.getStatusUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = reasonIdsConverter.fromReasonIds(entity.getReasonIds());
        statement.bindString(8, _tmp_2);
        if (entity.getComment() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getComment());
        }
        final Long _tmp_3 = dateConverter.fromDate(entity.getAssignedAt());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        // The eleventh parameter is the WHERE key, taken from the same entity's id, so an update
        // changes the row whose id matches and rewrites id to that same value.
        statement.bindLong(11, entity.getId());
      }
    };
    final AtomicBoolean _tmpBoolean_1 = new AtomicBoolean(false);
  }

  @Override
  public Object insert(CpProject obj, Continuation continuation) {
    CpProject cpProject = (CpProject) obj;
    // The true flag tells CoroutinesRoom to treat this as a write run in a transaction context;
    // the insert itself happens inside InsertCpProjectTask.
    return CoroutinesRoom.execute(database, true, new InsertCpProjectTask(this, cpProject), continuation);
  }

  @Override
  public Object insertAll(final List<? extends CpProject> cpProjects,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // One transaction covers the whole list, so either every insert commits or, if one
          // throws, none do; the returned ids follow the input order.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(cpProjects);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends CpProject> cpProjects,
      final Continuation<? super Unit> continuation) {
    // Upsert is delegated to BaseDao.defaultUpsertAll through a block run by RoomDatabaseKt.b.
    return RoomDatabaseKt.withTransaction(database, new CpProjectDaoTransactionalBlock(this, cpProjects), continuation);
  }

  @Override
  public Object update(CpProject obj, Continuation continuation) {
    CpProject cpProject = (CpProject) obj;
    return CoroutinesRoom.execute(database, true, new DeleteCpProjectTask(this, cpProject), continuation);
  }

  @Override
  public Object updateAll(final List<? extends CpProject> cpProjects,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Runs the UPDATE once per entity inside the transaction; the count of changed rows is
          // discarded and Unit is returned.
          updateAdapter.handleMultiple(cpProjects);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Builds prefix + "(?,?,...)" with one bound id per placeholder.
   */
  private static RoomSQLiteQuery idsQuery(String prefix, List<Long> ids) {
    StringBuilder sql = new StringBuilder(prefix).append("(");
    // Writes one "?" per id separated by commas; for ids [4, 9] and prefix "… WHERE id IN " the
    // SQL becomes "… WHERE id IN (?,?)".
    StringUtil.appendPlaceholders(sql, ids.size());
    sql.append(")");
    // The argument count equals the number of placeholders, so each id gets exactly one slot.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), ids.size());
    for (int i = 0; i < ids.size(); i++) {
      // SQL parameters are 1-based, so list index 0 binds to slot 1; with [4, 9], 4 goes to slot 1
      // and 9 to slot 2.
      query.bindLong(i + 1, ids.get(i));
    }
    return query;
  }

  @Override
  public Object selectProjectsByIds(List<Long> projectIds, Continuation<? super List<CpProject>> continuation) {
    // The bound query is handed to the callable, which reads it when CoroutinesRoom runs it rather
    // than here.
    RoomSQLiteQuery query = idsQuery("SELECT * FROM cp_projects WHERE id IN ", projectIds);
    return CoroutinesRoom.execute(database, false, new ProjectListCallable(this, query), continuation);
  }

  @Override
  public Object selectCpIdsForProjects(List<Long> projectIds, Continuation<? super List<Long>> continuation) {
    RoomSQLiteQuery query = idsQuery("SELECT cp_id FROM cp_projects WHERE id IN ", projectIds);
    return CoroutinesRoom.execute(database, false, new LongIdListQueryTask(this, query), continuation);
  }

  @Override
  public Object selectDistinctCpIds(List<Long> cpIds, Continuation<? super List<Long>> continuation) {
    RoomSQLiteQuery query = idsQuery("SELECT DISTINCT cp_id FROM cp_projects WHERE cp_id IN ", cpIds);
    // DISTINCT means that asking with [5, 5, 7] returns each matching cp_id at most once.
    return CoroutinesRoom.execute(database, false, new LongListQueryTask(this, query), continuation);
  }

  @Override
  public Object selectProjectDetailsByCpId(long cpId, Continuation<? super List<CpProjectDetails>> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cp_projects WHERE cp_id = ?", 1);
    query.bindLong(1, cpId);
    // Unlike the other selects here, this read passes true, so it runs in a transaction context,
    // which lets related rows be read as one consistent set.
    return CoroutinesRoom.execute(database, true, new CpProjectDetailsCallable(this, query), continuation);
  }

  @Override
  public Object deleteCpProjectsByIds(List<Long> ids, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new DeleteCpProjectsByIdsTask(this, ids), continuation);
  }

  public final void loadProjects(LongSparseArray<Project> _map) {
    // An empty map needs no query and is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // Maps larger than 999 keys are split so no single statement binds more than 999 parameters,
    // the default SQLite variable limit; for 2100 keys the batches are 999, 999 and 102.
    if (_map.size() > 999) {
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // Each batch holds at most 999 keys, so the recursive call takes the direct query path
          // and never splits again.
          loadProjects(_tmpInnerMap);
          // Copies the batch results back over the caller's null placeholders; ids with no project
          // row stay mapped to null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial batch, such as the last 102 of 2100 keys, which the 999 check
      // inside the loop never triggers.
      if (_tmpIndex > 0) {
        loadProjects(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`usp`,`address`,`gmaps_url`,`description`,`documents` FROM `projects` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      // Keys are bound in the map's index order, one per placeholder starting at slot 1.
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so the map is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfUsp = CursorUtil.getColumnIndex(_cursor, "usp");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfGmapsUrl = CursorUtil.getColumnIndex(_cursor, "gmaps_url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfDocuments = CursorUtil.getColumnIndex(_cursor, "documents");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose id was requested are stored; any other row the query returns is skipped.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpId;
          // Each column lookup can return -1 when the column is absent; missing columns fall back
          // to 0 or null instead of failing.
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          }  else  {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          }  else  {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final ProjectDetails _tmpProjectDetails;
          // ProjectDetails is built only when at least one of the five detail columns is present
          // and non-null; a row with address "x" and the rest null gets details with four null
          // fields, while a row with all five null gets null details.
          if (_cursorIndexOfUsp != -1 && !_cursor.isNull(_cursorIndexOfUsp) || _cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress) || _cursorIndexOfGmapsUrl != -1 && !_cursor.isNull(_cursorIndexOfGmapsUrl) || _cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription) || _cursorIndexOfDocuments != -1 && !_cursor.isNull(_cursorIndexOfDocuments)) {
            final String _tmpUsp;
            if (_cursorIndexOfUsp == -1) {
              _tmpUsp = null;
            }  else  {
              _tmpUsp = _cursor.getString(_cursorIndexOfUsp);
            }
            final String _tmpAddress;
            if (_cursorIndexOfAddress == -1) {
              _tmpAddress = null;
            }  else  {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpGmapsUrl;
            if (_cursorIndexOfGmapsUrl == -1) {
              _tmpGmapsUrl = null;
            }  else  {
              _tmpGmapsUrl = _cursor.getString(_cursorIndexOfGmapsUrl);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            }  else  {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<Document> _tmpDocuments;
            if (_cursorIndexOfDocuments == -1) {
              _tmpDocuments = null;
            }  else  {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfDocuments);
              _tmpDocuments = documentsConverter.toDocuments(_tmp);
            }
            _tmpProjectDetails = new ProjectDetails(_tmpUsp, _tmpAddress, _tmpGmapsUrl, _tmpDescription, _tmpDocuments);
          }  else  {
            _tmpProjectDetails = null;
          }
          final Project _item = new Project(_tmpId, _tmpName, _tmpProjectDetails);
          // Replaces the null placeholder for this id with the loaded Project.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
