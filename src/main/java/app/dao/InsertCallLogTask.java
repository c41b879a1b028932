/*
 * Callable that inserts one CallLog through the dao's __insertionAdapterOfCallLog in a transaction
 * on __db and returns the id from insertAndReturnId as a boxed Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CallLog;

import java.util.concurrent.Callable;

public class InsertCallLogTask implements  Callable{

    public final CallLogDaoImpl dao;
    public final CallLog callLog;



    public InsertCallLogTask(CallLogDaoImpl dao, CallLog callLog) {
        this.dao = dao;
        this.callLog = callLog;
    }



    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            long _result = dao.__insertionAdapterOfCallLog.insertAndReturnId(callLog);
            // If insertAndReturnId throws, this is skipped and the insert is rolled back.
            dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
