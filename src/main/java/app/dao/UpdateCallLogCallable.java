package app.dao;

import com.dalledex.zentevo.dbEntities.Call;

import java.util.concurrent.Callable;

/**
 * Applies the update adapter to callLog; m() follows only a completed e(callLog), and h() runs on
 * every exit.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UpdateCallLogCallable implements Callable<u9.o_2> {
  public final Call callLog;

  public final CallDaoImpl dao;

  public UpdateCallLogCallable(CallDaoImpl dao, Call callLog) {
    this.dao = dao;
    this.callLog = callLog;
  }

  @Override
  public u9.o_2 call() {
    dao.__db.c();
    try {
      dao.__updateAdapterOfCallLog.e(callLog);
      dao.__db.m();
      return u9.o_2.a;
    } finally {
      dao.__db.h();
    }
  }
}
