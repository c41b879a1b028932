/*
 * Updates one Note through NoteDaoImpl's updateAdapter inside a transaction; an exception leaves
 * the transaction unmarked, so it rolls back.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class UpdateNoteCallable implements Callable<kotlin.Unit> {
  public final Note note;

  public final NoteDaoImpl dao;

  public UpdateNoteCallable(NoteDaoImpl dao, Note note) {
    this.dao = dao;
    this.note = note;
  }

  @Override
  public kotlin.Unit call() {
    dao.database.beginTransaction();
    try {
      // handle's count of changed rows is ignored, so updating a Note with no stored match still
      // returns kotlin.Unit.
      dao.updateAdapter.handle(note);
      dao.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
