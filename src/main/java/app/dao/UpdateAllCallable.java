/*
 * Applies CallLogDaoImpl's UPDATE OR ABORT adapter to every CallLog in the list inside one
 * transaction. If any update throws, earlier updates are undone: in a list of three, a failure on
 * the second leaves the first unapplied.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class UpdateAllCallable implements Callable<kotlin.Unit> {
  public final List<? extends CallLog> callLogs;

  public final CallLogDaoImpl dao;

  public UpdateAllCallable(CallLogDaoImpl dao, List<? extends CallLog> callLogs) {
    this.dao = dao;
    this.callLogs = callLogs;
  }

  @Override
  public kotlin.Unit call() {
    dao.__db.beginTransaction();
    try {
      // The count of updated rows returned by handleMultiple is discarded, so elements that match
      // no stored id are passed over silently.
      dao.__updateAdapterOfCallLog.handleMultiple(callLogs);
      dao.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
