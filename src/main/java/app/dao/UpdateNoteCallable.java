package app.dao;

import com.dalledex.zentevo.dbEntities.Note;

import java.util.concurrent.Callable;

/**
 * Updates note between c() and h(); m() runs only after e(note) completes without throwing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UpdateNoteCallable implements Callable<u9.o_2> {
  public final Note note;

  public final NoteDaoImpl dao;

  public UpdateNoteCallable(NoteDaoImpl dao, Note note) {
    this.dao = dao;
    this.note = note;
  }

  @Override
  public u9.o_2 call() {
    dao.__db.c();
    try {
      dao.__updateAdapterOfNote.e(note);
      dao.__db.m();
      return u9.o_2.a;
    } finally {
      dao.__db.h();
    }
  }
}
