/*
 * Inserts one Call through CallDaoImpl's insertAdapter inside a transaction and returns the new
 * row id as a Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Call;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class InsertCallLogCallable implements Callable<Long> {
  public final Call callLog;

  public final CallDaoImpl dao;

  public InsertCallLogCallable(CallDaoImpl dao, Call callLog) {
    this.dao = dao;
    this.callLog = callLog;
  }

  @Override
  public Long call() {
    dao.database.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful never runs, so endTransaction rolls the
      // insert back.
      final Long _result = dao.insertAdapter.insertAndReturnId(callLog);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
