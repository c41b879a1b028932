/*
 * Empties the calls table with CallDaoImpl's shared DELETE statement inside a transaction and
 * returns Unit. The statement is acquired before the transaction and released after it ends, on
 * both the success and failure paths.
 */
package app.dao;

import java.util.concurrent.Callable;

public class ClearCallsCallable implements Callable {

    public final CallDaoImpl callDaoImpl;

    public ClearCallsCallable(CallDaoImpl ths) {
        this.callDaoImpl = ths;
    }

    @Override
    public Object call() {
        kotlin.Unit unit;
        androidx.sqlite.db.SupportSQLiteStatement stmt = callDaoImpl.deleteAdapter.acquire();
        callDaoImpl.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            callDaoImpl.database.setTransactionSuccessful();
            unit = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            callDaoImpl.database.endTransaction();
            callDaoImpl.deleteAdapter.release(stmt);
            throw th;
        }
        callDaoImpl.database.endTransaction();
        // release the shared statement
        androidx.room.SharedSQLiteStatement deleteStatement = callDaoImpl.deleteAdapter;
        // Hands the statement back; only the cached one is marked free again.
        deleteStatement.release(stmt);
        return unit;
    }

}
