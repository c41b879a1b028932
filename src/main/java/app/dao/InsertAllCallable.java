/*
 * Inserts a list of CallLogs in one transaction through CallLogDaoImpl's INSERT OR IGNORE adapter
 * and returns one row id per element, in list order. A row skipped by the ignore rule gets -1,
 * which is what SQLite's executeInsert reports when nothing is inserted.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class InsertAllCallable implements Callable<List<Long>> {
  public final List<? extends CallLog> callLogs;

  public final CallLogDaoImpl dao;

  public InsertAllCallable(CallLogDaoImpl dao, List<? extends CallLog> callLogs) {
    this.dao = dao;
    this.callLogs = callLogs;
  }

  @Override
  public List<Long> call() {
    dao.__db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction undoes the
      // earlier inserts in the list.
      final List<Long> _result = dao.__insertionAdapterOfCallLog.insertAndReturnIdsList(callLogs);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
