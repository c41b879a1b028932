package app.dao;

import android.database.Cursor;

import app.startup.CoroutinesRoom;
import app.startup.RoomDatabase;
import app.startup.RoomDatabaseKt;
import app.startup.RoomSQLiteQuery;
import collection.LongSparseArray;
import com.dalledex.zentevo.dbEntities.CpProject;
import com.dalledex.zentevo.dbEntities.CpProjectStatusConverter;
import com.dalledex.zentevo.dbEntities.Document;
import com.dalledex.zentevo.dbEntities.DocumentsTypeConverter;
import com.dalledex.zentevo.dbEntities.Project;
import com.dalledex.zentevo.dbEntities.ProjectDetails;
import converters.DateConverter;
import converters.ReasonIdsConverter;
import coroutines.Continuation;
import app.startup.c_2;
import app.startup.e_2;
import sqlite.FrameworkSQLiteStatement;
import stdlib.Unit;
import util.DBUtil;
import util.StringUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CpProject DAO. Statements bind fields by position; slots 1 to 3 are primitives with no null
 * branch.
 */
public final class CpProjectDaoImpl extends CpProjectDao {
  public final RoomDatabase database;

  public final e_2<CpProject> insertionAdapter;

  public final e_2<CpProject> updateAdapter;

  public final CpProjectStatusConverter statusConverter = new CpProjectStatusConverter();

  public final DateConverter dateConverter = new DateConverter();

  public final ReasonIdsConverter reasonIdsConverter = new ReasonIdsConverter();

  public final DocumentsTypeConverter documentsConverter = new DocumentsTypeConverter();

  public CpProjectDaoImpl(RoomDatabase database) {
    this.database = database;
    // OR IGNORE skips an existing id. The bind order must match the ten columns listed, ending
    // with assigned_at in slot 10.
    this.insertionAdapter = new e_2<CpProject>(database, 1) {
      @Override
      public String b() {
        return "INSERT OR IGNORE INTO `cp_projects` (`id`,`cp_id`,`project_id`,`ranking`,`status_id`,`no_of_bookings`,`status_updated_at`,`reason_ids`,`comment`,`assigned_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(FrameworkSQLiteStatement statement, CpProject entity) {
        statement.k.bindLong(1, entity.getId());
        statement.k.bindLong(2, entity.getCpId());
        statement.k.bindLong(3, entity.getProjectId());
        if (entity.getRanking() == null) {
          statement.k.bindNull(4);
        } else {
          statement.k.bindString(4, entity.getRanking());
        }
        // status_id always goes through statusConverter as a long and is never bound as NULL.
        final long _tmp = statusConverter.fromCpProjectStatus(entity.getStatusId());
        statement.k.bindLong(5, _tmp);
        statement.k.bindLong(6, entity.getNoOfBookings());
        final Long _tmp_1 = dateConverter.fromDate(entity.getStatusUpdatedAt());
        if (_tmp_1 == null) {
          statement.k.bindNull(7);
        } else {
          statement.k.bindLong(7, _tmp_1);
        }
        // reason_ids has no null branch, so fromReasonIds must always return a string.
        final String _tmp_2 = reasonIdsConverter.fromReasonIds(entity.getReasonIds());
        statement.k.bindString(8, _tmp_2);
        if (entity.getComment() == null) {
          statement.k.bindNull(9);
        } else {
          statement.k.bindString(9, entity.getComment());
        }
        final Long _tmp_3 = dateConverter.fromDate(entity.getAssignedAt());
        if (_tmp_3 == null) {
          statement.k.bindNull(10);
        } else {
          statement.k.bindLong(10, _tmp_3);
        }
      }
    };
    final AtomicBoolean _tmpBoolean = new AtomicBoolean(false);
    this.updateAdapter = new e_2<CpProject>(database, 0) {
      @Override
      public String b() {
        return "UPDATE OR ABORT `cp_projects` SET `id` = ?,`cp_id` = ?,`project_id` = ?,`ranking` = ?,`status_id` = ?,`no_of_bookings` = ?,`status_updated_at` = ?,`reason_ids` = ?,`comment` = ?,`assigned_at` = ? WHERE `id` = ?";
      }

      @Override
      public void d(FrameworkSQLiteStatement statement, CpProject entity) {
        statement.k.bindLong(1, entity.getId());
        statement.k.bindLong(2, entity.getCpId());
        statement.k.bindLong(3, entity.getProjectId());
        if (entity.getRanking() == null) {
          statement.k.bindNull(4);
        } else {
          statement.k.bindString(4, entity.getRanking());
        }
        final long _tmp = statusConverter.fromCpProjectStatus(entity.getStatusId());
        statement.k.bindLong(5, _tmp);
        statement.k.bindLong(6, entity.getNoOfBookings());
        final Long _tmp_1 = dateConverter.fromDate(entity.getStatusUpdatedAt());
        if (_tmp_1 == null) {
          statement.k.bindNull(7);
        } else {
          statement.k.bindLong(7, _tmp_1);
        }
        final String _tmp_2 = reasonIdsConverter.fromReasonIds(entity.getReasonIds());
        statement.k.bindString(8, _tmp_2);
        if (entity.getComment() == null) {
          statement.k.bindNull(9);
        } else {
          statement.k.bindString(9, entity.getComment());
        }
        final Long _tmp_3 = dateConverter.fromDate(entity.getAssignedAt());
        if (_tmp_3 == null) {
          statement.k.bindNull(10);
        } else {
          statement.k.bindLong(10, _tmp_3);
        }
        // Slot 11 is the WHERE id, repeated from slot 1, so the row keeps its id.
        statement.k.bindLong(11, entity.getId());
      }
    };
    final AtomicBoolean _tmpBoolean_1 = new AtomicBoolean(false);
  }

  @Override
  public Object insert(Object obj, Continuation continuation) {
    CpProject cpProject = (CpProject) obj;
    return CoroutinesRoom.a(database, true, new CpProjectInsertCallable(this, cpProject), continuation);
  }

  @Override
  public Object insertAll(final List<? extends CpProject> cpProjects,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.a(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // m() only after every row is inserted. h() runs in finally on success or failure.
        database.c();
        try {
          List<Long> _result = insertionAdapter.i(cpProjects);
          database.m();
          return _result;
        } finally {
          database.h();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends CpProject> cpProjects,
      final Continuation<? super Unit> continuation) {
    // Upsert is delegated to EventDaoHelper.upsertAll through a block run by RoomDatabaseKt.b.
    return RoomDatabaseKt.b(database, new CpProjectDaoTransactionalBlock(this, cpProjects), continuation);
  }

  @Override
  public Object update(Object obj, Continuation continuation) {
    CpProject cpProject = (CpProject) obj;
    return CoroutinesRoom.a(database, true, new CpProjectUpdateCallable(this, cpProject), continuation);
  }

  @Override
  public Object updateAll(final List<? extends CpProject> cpProjects,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.a(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.c();
        try {
          updateAdapter.f(cpProjects);
          database.m();
          return Unit.a;
        } finally {
          database.h();
        }
      }
    }, continuation);
  }

  /**
   * Reads project rows for the ids held in _map using one IN query per call. Larger maps are split
   * into chunks and handled by recursion.
   */
  public final void loadProjects(LongSparseArray<Project> _map) {
    if (_map.i()) {
      return;
    }
    // More than 999 ids are split into chunks of at most 999, so no single query binds more than
    // 999 arguments. For example, 2500 ids run as 999 + 999 + 502.
    if (_map.m() > 999) {
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.m();
      while (_mapIndex < _limit) {
        _tmpInnerMap.k(_map.j(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once, passed back to _map, and replaced by a fresh one.
        if (_tmpIndex == 999) {
          loadProjects(_tmpInnerMap);
          _map.l(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<>(999);
          _tmpIndex = 0;
        }
      }
      // This is the remainder chunk. It is skipped when the count is an exact multiple of 999; for
      // example, 1998 ids give two full chunks and no remainder.
      if (_tmpIndex > 0) {
        loadProjects(_tmpInnerMap);
        _map.l(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`usp`,`address`,`gmaps_url`,`description`,`documents` FROM `projects` WHERE `id` IN (");
    final int _inputSize = _map.m();
    // Writes one placeholder per id. _argCount must equal _inputSize so that every ? receives a
    // value from the loop below.
    StringUtil.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_sql, _argCount);
    // Bind parameters are 1-based.
    int _argIndex = 1;
    for (int i = 0; i < _map.m(); i++) {
      _stmt.l(_argIndex, _map.j(i));
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.b(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = c_2.l(_cursor, "id");
      // Without an id column no row can be tied to a key, so nothing is read. The finally still
      // closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = c_2.l(_cursor, "id");
      final int _cursorIndexOfName = c_2.l(_cursor, "name");
      final int _cursorIndexOfUsp = c_2.l(_cursor, "usp");
      final int _cursorIndexOfAddress = c_2.l(_cursor, "address");
      final int _cursorIndexOfGmapsUrl = c_2.l(_cursor, "gmaps_url");
      final int _cursorIndexOfDescription = c_2.l(_cursor, "description");
      final int _cursorIndexOfDocuments = c_2.l(_cursor, "documents");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row becomes a Project only when _map.c holds for its id.
        if (_map.c(_tmpKey)) {
          final long _tmpId;
          // A missing column falls back to 0 for the id and null for text, so the mapping works
          // even when the projection lacks a column.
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
          // ProjectDetails is built only if at least one of usp, address, gmaps_url, description
          // or documents is present and non-NULL. A row with all five NULL gets null details, not
          // an empty object.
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
              // The raw documents text, possibly null, is always handed to documentsConverter.
              _tmpDocuments = documentsConverter.toDocuments(_tmp);
            }
            _tmpProjectDetails = new ProjectDetails(_tmpUsp, _tmpAddress, _tmpGmapsUrl, _tmpDescription, _tmpDocuments);
          }  else  {
            _tmpProjectDetails = null;
          }
          final Project _item = new Project(_tmpId, _tmpName, _tmpProjectDetails);
          _map.k(_tmpKey, _item);
        }
      }
    } finally {
      // Runs on every path, including the early return when the id column is missing.
      _cursor.close();
    }
  }
}
