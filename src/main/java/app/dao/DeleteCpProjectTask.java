/*
 * Callable that passes one CpProject to dao.updateAdapter.handle inside a transaction on
 * dao.database and returns Unit.INSTANCE.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CpProject;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteCpProjectTask implements Callable{

    public final CpProjectDaoImpl dao;
    public final CpProject cpProject;



    public DeleteCpProjectTask(CpProjectDaoImpl dao, CpProject cpProject) {
        this.dao = dao;
        this.cpProject = cpProject;
    }



    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(cpProject);
            // Only reached if handle returns normally; without it endTransaction discards the
            // change instead of committing it.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
