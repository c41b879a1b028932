/*
 * Callable that runs the dao's INSERT OR IGNORE adapter for one OfflineAction inside a transaction
 * and returns the id from insertAndReturnId as a boxed Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.OfflineAction;

import java.util.concurrent.Callable;

public class InsertOfflineActionTask implements Callable{

    public final OfflineActionDaoImpl dao;
    public final OfflineAction offlineAction;



    public InsertOfflineActionTask(OfflineActionDaoImpl dao, OfflineAction offlineAction) {
        this.dao = dao;
        this.offlineAction = offlineAction;
    }




    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            long _result = dao.insertAdapter.insertAndReturnId(offlineAction);
            // A throw from the insert skips this line, so the finally rolls the transaction back.
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
