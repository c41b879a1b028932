/*
 * Implements NoteDao for the notes table through three entity adapters (insert, delete by id,
 * update) and one reusable delete-by-id statement. Single-note operations and deleteById hand the
 * DAO to small callables run by CoroutinesRoom.execute, the list operations wrap their adapter
 * call in one transaction, and saveNotes runs NoteDaoTransactionalBlock, which calls
 * BaseDao.defaultUpsertAll, inside RoomDatabaseKt.withTransaction. The insert and update adapters
 * bind the same eight columns in the same order and convert both timestamps through the shared
 * DateConverter.
 */
package app.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import com.dalledex.zentevo.dbEntities.Note;
import converters.DateConverter;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class NoteDaoImpl extends NoteDao {
  public final RoomDatabase database;

  /**
   * Used by the insert and update adapters to store server_created_at and device_created_at as
   * nullable longs.
   */
  public final DateConverter dateConverter = new DateConverter();

  /**
   * INSERT OR IGNORE skips a note whose id already exists instead of replacing it.
   */
  public final androidx.room.EntityInsertionAdapter<Note> insertionAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<Note> deletionAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<Note> updateAdapter;

  /**
   * A single shared statement for deleting by a bare id string; NoteDeleteByIdCallable acquires
   * it, binds the id and releases it afterwards.
   */
  public final SharedSQLiteStatement deleteQuery;

  public NoteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notes` (`id`,`data`,`type`,`is_draft`,`cp_id`,`event_id`,`server_created_at`,`device_created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Note entity) {
        // Every string and id field is nullable here, so a null value is bound as SQL NULL instead
        // of calling bindString with null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        statement.bindLong(4, entity.isDraft());
        if (entity.getCpId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCpId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEventId());
        }
        // A null timestamp maps to a null Long and is stored as NULL; any other value is stored as
        // the converter's long.
        final Long _tmp = dateConverter.fromDate(entity.getServerCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = dateConverter.fromDate(entity.getDeviceCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
      }
    };
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Note entity) {
        // A null id binds NULL, and "id = NULL" matches no row in SQL, so deleting a note without
        // an id removes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Note>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notes` SET `id` = ?,`data` = ?,`type` = ?,`is_draft` = ?,`cp_id` = ?,`event_id` = ?,`server_created_at` = ?,`device_created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Note entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        statement.bindLong(4, entity.isDraft());
        if (entity.getCpId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCpId());
        }
        if (entity.getEventId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEventId());
        }
        final Long _tmp = dateConverter.fromDate(entity.getServerCreatedAt());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = dateConverter.fromDate(entity.getDeviceCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        // The WHERE key comes from the same entity's id; as with delete, a null id matches no row
        // and the update changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getId());
        }
      }
    };
    this.deleteQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Same SQL as the deletion adapter, but bound from an id string rather than from a Note.
        final String _query = "DELETE FROM notes WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object delete(Note obj, Continuation continuation) {
    Note note = (Note) obj;
    return CoroutinesRoom.execute(database, true, new DeleteNoteCallable(this, note), continuation);
  }

  @Override
  public Object insert(Note obj, Continuation continuation) {
    Note note = (Note) obj;
    return CoroutinesRoom.execute(database, true, new InsertNoteCallable(this, note), continuation);
  }

  @Override
  public Object insertAll(final List<? extends Note> notes,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // All notes are inserted in one transaction, so a failure part way rolls back the
          // earlier inserts; ignored duplicates report -1 in the returned id list.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(notes);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveNotes(final List<? extends Note> notes,
      final Continuation<? super Unit> continuation) {
    // The whole save, carried out by BaseDao.defaultUpsertAll through the block, commits or rolls
    // back as one unit.
    return RoomDatabaseKt.withTransaction(database, new NoteDaoTransactionalBlock(this, notes), continuation);
  }

  @Override
  public Object update(Note obj, Continuation continuation) {
    Note note = (Note) obj;
    return CoroutinesRoom.execute(database, true, new UpdateNoteCallable(this, note), continuation);
  }

  @Override
  public Object updateAll(final List<? extends Note> notes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // One UPDATE per note inside the transaction; the changed-row count is discarded.
          updateAdapter.handleMultiple(notes);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(String noteId, Continuation<? super Unit> continuation) {
    // Deletes by id string alone, so no Note object is needed.
    return CoroutinesRoom.execute(database, true, new NoteDeleteByIdCallable(this, noteId), continuation);
  }
}
