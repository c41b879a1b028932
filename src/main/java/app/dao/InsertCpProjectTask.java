/*
 * Callable that inserts one CpProject through dao.insertionAdapter within a transaction on
 * dao.database and returns the id from insertAndReturnId as a boxed Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.CpProject;

import java.util.concurrent.Callable;

public class InsertCpProjectTask implements Callable {

    public final CpProjectDaoImpl dao;
    public final CpProject cpProject;



    public InsertCpProjectTask(CpProjectDaoImpl dao, CpProject cpProject) {
        this.dao = dao;
        this.cpProject = cpProject;
    }



    @Override
    public Object call()  {
        dao.database.beginTransaction();
        try {
            long _result = dao.insertionAdapter.insertAndReturnId(cpProject);
            // Left unset when the insert throws, so endTransaction rolls back.
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
