/*
 * Callable that deletes one OfflineAction by id through the dao's deleteAdapter, inside a
 * transaction on dao.database, and returns Unit.INSTANCE.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.OfflineAction;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteOfflineActionTask implements Callable{


    public final OfflineActionDaoImpl dao;
    public final OfflineAction offlineAction;



    public DeleteOfflineActionTask(OfflineActionDaoImpl dao, OfflineAction offlineAction) {
        this.dao = dao;
        this.offlineAction = offlineAction;
    }




    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.deleteAdapter.handle(offlineAction);
            // Skipped when handle throws, so endTransaction in the finally rolls the delete back
            // instead of committing it.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
