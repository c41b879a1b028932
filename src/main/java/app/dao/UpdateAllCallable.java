package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Updates every entry of callLogs in one c() and h() span; m() runs only if f(callLogs) completes
 * for the whole list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UpdateAllCallable implements Callable<u9.o_2> {
  public final List<? extends CallLog> callLogs;

  public final CallLogDaoImpl dao;

  public UpdateAllCallable(CallLogDaoImpl dao, List<? extends CallLog> callLogs) {
    this.dao = dao;
    this.callLogs = callLogs;
  }

  @Override
  public u9.o_2 call() {
    dao.__db.c();
    try {
      dao.__updateAdapterOfCallLog.f(callLogs);
      dao.__db.m();
      return u9.o_2.a;
    } finally {
      dao.__db.h();
    }
  }
}
