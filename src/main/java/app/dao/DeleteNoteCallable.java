package app.dao;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.concurrent.Callable;

/**
 * Deletes note between c() and h(); an exception from e(note) skips m() and the return of
 * kotlin.Unit.INSTANCE.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DeleteNoteCallable implements Callable<kotlin.Unit> {
  public final Note note;

  public final NoteDaoImpl dao;

  public DeleteNoteCallable(NoteDaoImpl dao, Note note) {
    this.dao = dao;
    this.note = note;
  }

  @Override
  public kotlin.Unit call() {
    dao.database.beginTransaction();
    try {
      dao.deletionAdapter.handle(note);
      dao.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
