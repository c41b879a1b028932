/*
 * Inserts one Project through ProjectDaoImpl's insertion adapter inside a transaction and returns
 * the new row id as a boxed Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Project;

import java.util.concurrent.Callable;

public class ProjectInsertCallable implements Callable {
    public final Project project;
    public final ProjectDaoImpl dao;

    public ProjectInsertCallable(ProjectDaoImpl projectDaoImpl, Project project1) {
        this.dao = projectDaoImpl;
        this.project = project1;
    }

    @Override
    public Object call() {
        long result;
        this.dao.database.beginTransaction();
        try {
            result = dao.insertAdapter.insertAndReturnId(project);
            this.dao.database.setTransactionSuccessful();
            // The id is computed before the finally ends the transaction. The commit happens
            // before the caller receives the value.
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
