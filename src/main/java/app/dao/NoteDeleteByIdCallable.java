/*
 * Deletes one note by id with NoteDaoImpl's shared delete statement inside a transaction. call()
 * acquires the statement, binds the id, runs the delete, then ends the transaction and releases
 * the statement on both the success and the failure path.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class NoteDeleteByIdCallable implements Callable {
  public final NoteDaoImpl dao;

  public final String noteId;

  public NoteDeleteByIdCallable(NoteDaoImpl dao, String noteId) {
    this.dao = dao;
    this.noteId = noteId;
  }

  @Override
  public Object call() {
    // Acquired and bound before the transaction starts, so the catch must release it as well as
    // ending the transaction.
    SupportSQLiteStatement _stmt = this.dao.deleteQuery.acquire();
    String _tmpNoteId = this.noteId;
    if (_tmpNoteId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmpNoteId);
    }
    this.dao.database.beginTransaction();
    Unit _result;
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      this.dao.database.endTransaction();
      this.dao.deleteQuery.release(_stmt);
      throw e;
    }
    this.dao.database.endTransaction();
    SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteQuery;
    // Hands the statement back; only the cached one is marked free again.
    sharedSQLiteStatement.release(_stmt);
    return _result;
  }
}
