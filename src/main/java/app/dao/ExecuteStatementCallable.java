/*
 * Runs the dao's shared delete statement inside a transaction and returns kotlin.Unit, releasing
 * the statement on both the success and the failure path.
 */
package app.dao;

import java.util.concurrent.Callable;

public class ExecuteStatementCallable implements Callable {

    public final ChannelPartnerDaoImpl dao;

    public ExecuteStatementCallable(ChannelPartnerDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        androidx.sqlite.db.SupportSQLiteStatement acquire = dao.deleteAllAdapter.acquire();
        dao.database.beginTransaction();
        kotlin.Unit unit;
        try {
            acquire.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            unit = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            dao.database.endTransaction();
            dao.deleteAllAdapter.release(acquire);
            throw th;
        }
        dao.database.endTransaction();
        androidx.room.SharedSQLiteStatement sharedSQLiteStatement = dao.deleteAllAdapter;
        // Hands the statement back; only the cached one is marked free again.
        sharedSQLiteStatement.release(acquire);
        return unit;
    }
}
