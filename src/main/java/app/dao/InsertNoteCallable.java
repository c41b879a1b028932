/*
 * Inserts one Note through NoteDaoImpl's insertionAdapter inside a transaction and returns the new
 * row id.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class InsertNoteCallable implements Callable<Long> {
  public final Note note;

  public final NoteDaoImpl dao;

  public InsertNoteCallable(NoteDaoImpl dao, Note note) {
    this.dao = dao;
    this.note = note;
  }

  @Override
  public Long call() {
    dao.database.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, so endTransaction rolls the insert back.
      final Long _result = dao.insertionAdapter.insertAndReturnId(note);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
