package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ResetOfflineActionStatusTask implements Callable{


    public final OfflineActionDaoImpl dao;
    public final long createdSince;




    public ResetOfflineActionStatusTask(OfflineActionDaoImpl dao, long createdSince) {
        this.dao = dao;
        this.createdSince = createdSince;
    }




    @Override
    public Object call() {
        // Binds createdSince to the statement's only placeholder before the transaction opens.
        final SupportSQLiteStatement _stmt = dao.resetStatusQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, createdSince);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            SharedSQLiteStatement resetStatement = dao.resetStatusQuery;
            // Hands the statement back; only the cached one is marked free again.
            resetStatement.release(_stmt);
        }
    }
}
