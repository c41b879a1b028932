package app.dao;

import app.startup.CoroutinesRoom;
import app.startup.RoomDatabase;
import app.startup.RoomDatabaseKt;
import app.startup.SharedSQLiteStatement;
import com.dalledex.zentevo.dbEntities.Note;
import converters.DateConverter;
import coroutines.Continuation;
import app.startup.e_2;
import sqlite.FrameworkSQLiteStatement;
import stdlib.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Note DAO. Each entity statement below binds Note fields by position, in the same order as the
 * column list in its SQL.
 */
public final class NoteDaoImpl extends NoteDao {
  public final RoomDatabase database;

  public final DateConverter dateConverter = new DateConverter();

  public final e_2<Note> insertionAdapter;

  public final e_2<Note> deletionAdapter;

  public final e_2<Note> updateAdapter;

  public final SharedSQLiteStatement deleteQuery;

  public NoteDaoImpl(RoomDatabase database) {
    this.database = database;
    // OR IGNORE skips a Note whose id already exists rather than replacing it. Slots 1 to 8 follow
    // the column list: id, data, type, is_draft, cp_id, event_id, server_created_at,
    // device_created_at.
    this.insertionAdapter = new e_2<Note>(database, 1) {
      @Override
      public String b() {
        return "INSERT OR IGNORE INTO `notes` (`id`,`data`,`type`,`is_draft`,`cp_id`,`event_id`,`server_created_at`,`device_created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(FrameworkSQLiteStatement statement, Note entity) {
        if (entity.getId() == null) {
          statement.k.bindNull(1);
        } else {
          statement.k.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.k.bindNull(2);
        } else {
          statement.k.bindString(2, entity.getData());
        }
        if (entity.getType() == null) {
          statement.k.bindNull(3);
        } else {
          statement.k.bindString(3, entity.getType());
        }
        // is_draft has no null branch, unlike the other fields here, so isDraft() must always give
        // a number.
        statement.k.bindLong(4, entity.isDraft());
        if (entity.getCpId() == null) {
          statement.k.bindNull(5);
        } else {
          statement.k.bindLong(5, entity.getCpId());
        }
        if (entity.getEventId() == null) {
          statement.k.bindNull(6);
        } else {
          statement.k.bindString(6, entity.getEventId());
        }
        // Dates are converted to Long by dateConverter. A null result is stored as SQL NULL.
        final Long _tmp = dateConverter.fromDate(entity.getServerCreatedAt());
        if (_tmp == null) {
          statement.k.bindNull(7);
        } else {
          statement.k.bindLong(7, _tmp);
        }
        final Long _tmp_1 = dateConverter.fromDate(entity.getDeviceCreatedAt());
        if (_tmp_1 == null) {
          statement.k.bindNull(8);
        } else {
          statement.k.bindLong(8, _tmp_1);
        }
      }
    };
    // Deletion matches on id alone. A Note with a null id binds NULL, and `id = NULL` matches no
    // row in SQL.
    this.deletionAdapter = new e_2<Note>(database, 0) {
      @Override
      public String b() {
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      public void d(FrameworkSQLiteStatement statement, Note entity) {
        if (entity.getId() == null) {
          statement.k.bindNull(1);
        } else {
          statement.k.bindString(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new e_2<Note>(database, 0) {
      @Override
      public String b() {
        // OR ABORT makes a constraint failure abort this statement rather than skip the row.
        return "UPDATE OR ABORT `notes` SET `id` = ?,`data` = ?,`type` = ?,`is_draft` = ?,`cp_id` = ?,`event_id` = ?,`server_created_at` = ?,`device_created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void d(FrameworkSQLiteStatement statement, Note entity) {
        if (entity.getId() == null) {
          statement.k.bindNull(1);
        } else {
          statement.k.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.k.bindNull(2);
        } else {
          statement.k.bindString(2, entity.getData());
        }
        if (entity.getType() == null) {
          statement.k.bindNull(3);
        } else {
          statement.k.bindString(3, entity.getType());
        }
        statement.k.bindLong(4, entity.isDraft());
        if (entity.getCpId() == null) {
          statement.k.bindNull(5);
        } else {
          statement.k.bindLong(5, entity.getCpId());
        }
        if (entity.getEventId() == null) {
          statement.k.bindNull(6);
        } else {
          statement.k.bindString(6, entity.getEventId());
        }
        final Long _tmp = dateConverter.fromDate(entity.getServerCreatedAt());
        if (_tmp == null) {
          statement.k.bindNull(7);
        } else {
          statement.k.bindLong(7, _tmp);
        }
        final Long _tmp_1 = dateConverter.fromDate(entity.getDeviceCreatedAt());
        if (_tmp_1 == null) {
          statement.k.bindNull(8);
        } else {
          statement.k.bindLong(8, _tmp_1);
        }
        // Slot 9 is the WHERE id, filled from the same getId() as slot 1. The row keeps its id, so
        // this statement cannot rename a note.
        if (entity.getId() == null) {
          statement.k.bindNull(9);
        } else {
          statement.k.bindString(9, entity.getId());
        }
      }
    };
    // Shared delete-by-id statement used by NoteDeleteByIdCallable. It takes an id string rather
    // than a whole Note.
    this.deleteQuery = new SharedSQLiteStatement(database) {
      @Override
      public String b() {
        final String _query = "DELETE FROM notes WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object delete(Object obj, Continuation continuation) {
    // obj must be a Note. Any other type throws ClassCastException here, before anything is handed
    // to CoroutinesRoom.a.
    Note note = (Note) obj;
    return CoroutinesRoom.a(database, true, new NoteDeleteCallable(this, note), continuation);
  }

  @Override
  public Object insert(Object obj, Continuation continuation) {
    Note note = (Note) obj;
    return CoroutinesRoom.a(database, true, new NoteInsertCallable(this, note), continuation);
  }

  @Override
  public Object insertAll(final List<? extends Note> notes,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.a(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // m() is reached only if every row went through. h() runs in finally whether or not the
        // insert throws.
        database.c();
        try {
          List<Long> _result = insertionAdapter.i(notes);
          database.m();
          return _result;
        } finally {
          database.h();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertAll(final List<? extends Note> notes,
      final Continuation<? super Unit> continuation) {
    // Upsert goes through RoomDatabaseKt.b with a block that receives the continuation, not a
    // plain Callable like the other writes.
    return RoomDatabaseKt.b(database, new NoteDaoTransactionalBlock(this, notes), continuation);
  }

  @Override
  public Object update(Object obj, Continuation continuation) {
    Note note = (Note) obj;
    return CoroutinesRoom.a(database, true, new NoteUpdateCallable(this, note), continuation);
  }

  @Override
  public Object updateAll(final List<? extends Note> notes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.a(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same ordering as insertAll: m() only after every update succeeds, h() always.
        database.c();
        try {
          updateAdapter.f(notes);
          database.m();
          return Unit.a;
        } finally {
          database.h();
        }
      }
    }, continuation);
  }
}
