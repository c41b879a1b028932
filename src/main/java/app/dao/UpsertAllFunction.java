package app.dao;

import java.util.List;

/**
 * Holds the DAO and list so J can hand them to BaseDao.defaultUpsertAll. J's argument must be an
 * kotlin.coroutines.Continuation or the cast throws.
 */
public class UpsertAllFunction implements kotlin.jvm.functions.Function1 {
    public final ProjectDaoImpl dao;
    public final List projects;

    public UpsertAllFunction(ProjectDaoImpl dao, List projects) {
        this.dao = dao;
        this.projects = projects;
    }

    @Override
    public Object invoke(Object p1) {
        // Runs the base DAO's upsert logic for the captured projects
        return BaseDao.defaultUpsertAll(dao, projects, (kotlin.coroutines.Continuation) p1);
    }
}
