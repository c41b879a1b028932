package app.dao;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.concurrent.Callable;

/**
 * Deletes note between c() and h(); an exception from e(note) skips m() and the return of
 * u9.o_2.a.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DeleteNoteCallable implements Callable<u9.o_2> {
  public final Note note;

  public final NoteDaoImpl dao;

  public DeleteNoteCallable(NoteDaoImpl dao, Note note) {
    this.dao = dao;
    this.note = note;
  }

  @Override
  public u9.o_2 call() {
    dao.__db.c();
    try {
      dao.__deletionAdapterOfNote.e(note);
      dao.__db.m();
      return u9.o_2.a;
    } finally {
      dao.__db.h();
    }
  }
}
