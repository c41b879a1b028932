/*
 * Data access for the projects table. The constructor builds an insert adapter and an update
 * adapter that bind a Project onto prepared statements, with its optional ProjectDetails flattened
 * into five columns. Writes run through CoroutinesRoom.execute with the transaction flag set,
 * either through small Callable classes or through inline ones that wrap the adapter in begin,
 * mark successful and end; reads run with the flag off. The public database, adapters and
 * converter are read directly by those helper classes through their dao reference.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.DocumentsTypeConverter;
import com.dalledex.zentevo.dbEntities.Project;
import com.dalledex.zentevo.dbEntities.ProjectDetails;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProjectDaoImpl extends ProjectDaoBase {
    /**
     * The helper callables and loaders read this directly, so it has to be assigned before any of
     * them runs.
     */
    public final androidx.room.RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    /**
     * One converter serves both adapters when writing documents and the project loaders when
     * reading them back, so the stored text form stays the same both ways.
     */
    public final DocumentsTypeConverter converter = new DocumentsTypeConverter();

    public final androidx.room.EntityDeletionOrUpdateAdapter<Project> updateAdapter;

    public ProjectDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row whose id already exists instead of failing, and the
                // existing row is kept unchanged.
                return "INSERT OR IGNORE INTO `projects` (`id`,`name`,`usp`,`address`,`gmaps_url`,`description`,`documents`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                final Project value = (Project) entity;
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                final ProjectDetails _tmpDetails = value.getDetails();
                // A null details object writes NULL into all five detail columns, and the project
                // loaders read that back as a Project with null details.
                if (_tmpDetails != null) {
                    if (_tmpDetails.getUsp() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpDetails.getUsp());
                    }
                    if (_tmpDetails.getAddress() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpDetails.getAddress());
                    }
                    if (_tmpDetails.getGmapsUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpDetails.getGmapsUrl());
                    }
                    if (_tmpDetails.getDescription() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpDetails.getDescription());
                    }
                    // The documents list is stored as one string made by the converter; a null
                    // string is stored as NULL.
                    final String _tmp = converter.fromDocuments(_tmpDetails.getDocuments());
                    if (_tmp == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmp);
                    }
                } else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                }
            }
        };
        new AtomicBoolean(false);
        // The binding is the same as the insert adapter's, plus the id again at position 8 for the
        // WHERE clause.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an exception. A
                // Project whose id matches no row updates nothing and raises no error.
                return "UPDATE OR ABORT `projects` SET `id` = ?,`name` = ?,`usp` = ?,`address` = ?,`gmaps_url` = ?,`description` = ?,`documents` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                final Project value = (Project) entity;
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                final ProjectDetails _tmpDetails = value.getDetails();
                if (_tmpDetails != null) {
                    if (_tmpDetails.getUsp() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _tmpDetails.getUsp());
                    }
                    if (_tmpDetails.getAddress() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _tmpDetails.getAddress());
                    }
                    if (_tmpDetails.getGmapsUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpDetails.getGmapsUrl());
                    }
                    if (_tmpDetails.getDescription() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpDetails.getDescription());
                    }
                    final String _tmp = converter.fromDocuments(_tmpDetails.getDocuments());
                    if (_tmp == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, _tmp);
                    }
                } else {
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                }
                // WHERE `id` = ?
                statement.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public Object insert(final Project obj, final kotlin.coroutines.Continuation p1) {
        // true tells CoroutinesRoom to run the callable on Room's transaction path.
        return androidx.room.CoroutinesRoom.execute(database, true, new ProjectInsertCallable(this, obj), p1);
    }

    @Override
    public Object insertAll(final List<? extends Project> projects,
                            final kotlin.coroutines.Continuation<? super List<Long>> p1) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                database.beginTransaction();
                try {
                    // Returns one id per project, in list order. A project skipped by OR IGNORE
                    // gets -1 in its slot, so a new project followed by an existing one gives [its
                    // row id, -1].
                    final List<Long> _result = insertAdapter.insertAndReturnIdsList(projects);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object upsertAll(final List<? extends Project> projects, final kotlin.coroutines.Continuation<? super kotlin.Unit> p1) {
        // Unlike the other writes, this goes through androidx.room.RoomDatabaseKt.b with UpsertAllFunction, so the
        // upsert logic itself lives in BaseDao.defaultUpsertAll.
        return androidx.room.RoomDatabaseKt.withTransaction(database, new UpsertAllFunction(this, projects), p1);
    }

    @Override
    public Object update(final Project obj, final kotlin.coroutines.Continuation p1) {
        return androidx.room.CoroutinesRoom.execute(database, true, new ProjectUpdateCallable(this, obj), p1);
    }

    @Override
    public Object updateAll(final List<? extends Project> projects, final kotlin.coroutines.Continuation<? super kotlin.Unit> p1) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.beginTransaction();
                try {
                    // Updates each project in turn inside this single transaction, so a failure on
                    // any of them rolls back the earlier updates in the batch. The changed-row
                    // count is discarded.
                    updateAdapter.handleMultiple(projects);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public Object getProjectDetailsById(final long projectId, final kotlin.coroutines.Continuation<? super Project> p1) {
        // The query is taken from Room's pool with one argument slot, and
        // ProjectDetailsReleasingLoader returns it to the pool after its single run.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM projects WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, projectId);
        // false runs the read outside the transaction path. The result is the Project, or null
        // when no row has this id.
        return androidx.room.CoroutinesRoom.execute(database, false, new ProjectDetailsReleasingLoader(this, query), p1);
    }

    @Override
    public Object deleteAllProjectsNotIn(final List<Long> ids, final kotlin.coroutines.Continuation<? super kotlin.Unit> p1) {
        return androidx.room.CoroutinesRoom.execute(database, true, new ProjectsNotInDeleter(this, ids), p1);
    }
}
