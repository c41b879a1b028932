/*
 * Callable that hands one CallLog to the dao's __deletionAdapterOfCallLog on __db within a
 * transaction and returns Unit.INSTANCE.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteCallLogTask implements Callable{

    public final CallLogDaoImpl dao;
    public final CallLog callLog;



    public DeleteCallLogTask(CallLogDaoImpl dao, CallLog callLog) {
        this.dao = dao;
        this.callLog = callLog;
    }


    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            dao.__deletionAdapterOfCallLog.handle(callLog);
            // Reached only when handle returns normally; otherwise endTransaction in the finally
            // rolls the work back.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
