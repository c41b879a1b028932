/*
 * Updates one Call through CallDaoImpl's updateAdapter inside a transaction. An exception skips
 * setTransactionSuccessful, and endTransaction then rolls the change back.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Call;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class UpdateCallLogCallable implements Callable<kotlin.Unit> {
  public final Call callLog;

  public final CallDaoImpl dao;

  public UpdateCallLogCallable(CallDaoImpl dao, Call callLog) {
    this.dao = dao;
    this.callLog = callLog;
  }

  @Override
  public kotlin.Unit call() {
    dao.database.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so a Call matching no row still
      // returns kotlin.Unit.
      dao.updateAdapter.handle(callLog);
      dao.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
