/*
 * Callable that rewrites one OfflineAction row by id through the dao's UPDATE OR ABORT adapter
 * inside a transaction and returns Unit.INSTANCE.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.OfflineAction;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateOfflineActionTask implements Callable {


    public final OfflineActionDaoImpl dao;
    public final OfflineAction offlineAction;



    public UpdateOfflineActionTask(OfflineActionDaoImpl dao, OfflineAction offlineAction) {
        this.dao = dao;
        this.offlineAction = offlineAction;
    }



    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(offlineAction);
            // Skipped when handle throws, so the finally's endTransaction rolls the update back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
