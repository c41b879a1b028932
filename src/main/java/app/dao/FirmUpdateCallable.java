/*
 * Writes one CpFirm through CpFirmDaoImpl's update adapter inside a transaction and returns Unit,
 * whether or not any row matched.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CpFirm;

import java.util.concurrent.Callable;

public class FirmUpdateCallable implements Callable {
    public final CpFirm firm;
    public final CpFirmDaoImpl dao;

    public FirmUpdateCallable(CpFirmDaoImpl dao, CpFirm firm1) {
        this.dao = dao;
        this.firm = firm1;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            // The count of changed rows that handle returns is dropped here.
            dao.updateAdapter.handle(firm);
            dao.database.setTransactionSuccessful();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            return unit;
        } finally {
            dao.database.endTransaction();
        }
    }
}
