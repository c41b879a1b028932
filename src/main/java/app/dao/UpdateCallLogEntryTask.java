/*
 * Callable that updates one CallLog through the dao's __updateAdapterOfCallLog on __db and returns
 * Unit.INSTANCE as its result.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateCallLogEntryTask implements Callable{

    public final CallLogDaoImpl dao;
    public final CallLog callLog;



    public UpdateCallLogEntryTask(CallLogDaoImpl dao, CallLog callLog) {
        this.dao = dao;
        this.callLog = callLog;
    }



    /**
     * Calls dao.__updateAdapterOfCallLog.handle on the entry in a transaction. A throw rolls it back.
     */
    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapterOfCallLog.handle(callLog);
            // Marks the transaction successful so that endTransaction in the finally commits
            // rather than discards the update.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
