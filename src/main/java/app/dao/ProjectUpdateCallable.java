/*
 * Writes one Project through ProjectDaoImpl's update adapter inside a transaction and returns
 * Unit, whether or not any row matched.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Project;

import java.util.concurrent.Callable;

public class ProjectUpdateCallable implements Callable {
    public final Project project;
    public final ProjectDaoImpl dao;

    public ProjectUpdateCallable(ProjectDaoImpl projectDaoImpl, Project project1) {
        this.dao = projectDaoImpl;
        this.project = project1;
    }

    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            // The count of changed rows that handle returns is dropped, so the caller cannot tell
            // whether the project existed.
            dao.updateAdapter.handle(project);
            dao.database.setTransactionSuccessful();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            return unit;
        } finally {
            dao.database.endTransaction();
        }
    }
}
