package app.dao;

import app.startup.SharedSQLiteStatement;
import sqlite.FrameworkSQLiteStatement;
import stdlib.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes one note by id using the DAO's shared deleteQuery statement.
 */
public class NoteDeleteByIdCallable implements Callable {
  public final NoteDaoImpl dao;

  public final String noteId;

  public NoteDeleteByIdCallable(NoteDaoImpl dao, String noteId) {
    this.dao = dao;
    this.noteId = noteId;
  }

  @Override
  public Object call() {
    FrameworkSQLiteStatement _stmt = this.dao.deleteQuery.a();
    String _tmpNoteId = this.noteId;
    // A null id binds NULL, which matches no row, so nothing is deleted.
    if (_tmpNoteId == null) {
      _stmt.k.bindNull(1);
    } else {
      _stmt.k.bindString(1, _tmpNoteId);
    }
    this.dao.database.c();
    Unit _result;
    try {
      _stmt.d();
      this.dao.database.m();
      _result = Unit.a;
    } catch (Throwable e) {
      this.dao.database.h();
      this.dao.deleteQuery.c(_stmt);
      throw e;
    }
    this.dao.database.h();
    SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteQuery;
    // The flag is cleared only when _stmt is the statement deleteQuery holds in c.
    if (_stmt == sharedSQLiteStatement.c) {
      sharedSQLiteStatement.a.set(false);
    }
    return _result;
  }
}
