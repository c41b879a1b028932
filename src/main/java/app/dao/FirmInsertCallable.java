/*
 * Inserts one CpFirm through CpFirmDaoImpl's insertion adapter inside a transaction and returns
 * the new row id as a boxed Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CpFirm;

import java.util.concurrent.Callable;

public class FirmInsertCallable implements Callable {
    public final CpFirm firm;
    public final CpFirmDaoImpl dao;

    public FirmInsertCallable(CpFirmDaoImpl dao, CpFirm firm1) {
        this.dao = dao;
        this.firm = firm1;
    }

    @Override
    public Object call() {
        long result;
        dao.database.beginTransaction();
        try {
            result = dao.insertAdapter.insertAndReturnId(firm);
            dao.database.setTransactionSuccessful();
            // The id is computed before the finally ends the transaction. The commit happens
            // before the value reaches the caller.
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
