package app.dao;

import app.sqlite.SupportSQLiteStatement;
import app.startup.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ResetOfflineActionStatusTask implements Callable{


    public final OfflineActionDao2 dao;
    public final long actionId;




    public ResetOfflineActionStatusTask(OfflineActionDao2 dao, long actionId) {
        this.dao = dao;
        this.actionId = actionId;
    }




    @Override
    public Object call() {
        // Binds actionId to the statement's only placeholder before the transaction opens.
        final SupportSQLiteStatement _stmt = dao.resetStatusQuery.acquire();
        int _argIndex = 1;
        _stmt.delegate.bindLong(_argIndex, actionId);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            SharedSQLiteStatement resetStatement = dao.resetStatusQuery;
            // Only the statement cached in resetStatusQuery clears its lock. A statement that
            // acquire() handed out otherwise is left alone.
            if (_stmt == resetStatement.statement) {
                resetStatement.lock.set(false);
            }
        }
    }
}
