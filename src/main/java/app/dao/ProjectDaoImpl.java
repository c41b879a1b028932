package app.dao;

import com.dalledex.zentevo.dbEntities.DocumentsTypeConverter;
import com.dalledex.zentevo.dbEntities.Project;
import com.dalledex.zentevo.dbEntities.ProjectDetails;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps Project rows to the projects table; the details fields share the row as columns 3 to 7
 * rather than living in a table of their own.
 */
public final class ProjectDaoImpl extends ProjectDaoBase {
    public final f3.k_2 database;

    public final f3.e_2 insertAdapter;

    public final DocumentsTypeConverter converter = new DocumentsTypeConverter();

    public final f3.e_2<Project> updateAdapter;

    public ProjectDaoImpl(final f3.k_2 database) {
        this.database = database;
        this.insertAdapter = new f3.e_2(database, 1) {
            @Override
            public String b() {
                // OR IGNORE leaves an existing row with a clashing key unchanged instead of
                // failing. The bind indexes in d must follow this column order.
                return "INSERT OR IGNORE INTO `projects` (`id`,`name`,`usp`,`address`,`gmaps_url`,`description`,`documents`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void d(j3.f_2 statement, Object entity) {
                final Project value = (Project) entity;
                statement.k.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.k.bindNull(2);
                } else {
                    statement.k.bindString(2, value.getName());
                }
                // A null details object stores NULL in all five detail columns. The loaders read
                // an all-NULL set back as null details, so details whose fields are all null, with
                // documents converting to null, also come back as null.
                final ProjectDetails _tmpDetails = value.getDetails();
                if (_tmpDetails != null) {
                    if (_tmpDetails.getUsp() == null) {
                        statement.k.bindNull(3);
                    } else {
                        statement.k.bindString(3, _tmpDetails.getUsp());
                    }
                    if (_tmpDetails.getAddress() == null) {
                        statement.k.bindNull(4);
                    } else {
                        statement.k.bindString(4, _tmpDetails.getAddress());
                    }
                    if (_tmpDetails.getGmapsUrl() == null) {
                        statement.k.bindNull(5);
                    } else {
                        statement.k.bindString(5, _tmpDetails.getGmapsUrl());
                    }
                    if (_tmpDetails.getDescription() == null) {
                        statement.k.bindNull(6);
                    } else {
                        statement.k.bindString(6, _tmpDetails.getDescription());
                    }
                    // Documents are stored as one string from the converter, and a null result is
                    // stored as NULL.
                    final String _tmp = converter.fromDocuments(_tmpDetails.getDocuments());
                    if (_tmp == null) {
                        statement.k.bindNull(7);
                    } else {
                        statement.k.bindString(7, _tmp);
                    }
                } else {
                    statement.k.bindNull(3);
                    statement.k.bindNull(4);
                    statement.k.bindNull(5);
                    statement.k.bindNull(6);
                    statement.k.bindNull(7);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new f3.e_2(database, 0) {
            @Override
            public String b() {
                // id is both set and matched, and both placeholders get the same getId(), so the
                // key never changes. An id with no row updates nothing. OR ABORT ends the
                // statement on a constraint clash.
                return "UPDATE OR ABORT `projects` SET `id` = ?,`name` = ?,`usp` = ?,`address` = ?,`gmaps_url` = ?,`description` = ?,`documents` = ? WHERE `id` = ?";
            }

            @Override
            public void d(j3.f_2 statement, Object entity) {
                final Project value = (Project) entity;
                statement.k.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.k.bindNull(2);
                } else {
                    statement.k.bindString(2, value.getName());
                }
                final ProjectDetails _tmpDetails = value.getDetails();
                if (_tmpDetails != null) {
                    if (_tmpDetails.getUsp() == null) {
                        statement.k.bindNull(3);
                    } else {
                        statement.k.bindString(3, _tmpDetails.getUsp());
                    }
                    if (_tmpDetails.getAddress() == null) {
                        statement.k.bindNull(4);
                    } else {
                        statement.k.bindString(4, _tmpDetails.getAddress());
                    }
                    if (_tmpDetails.getGmapsUrl() == null) {
                        statement.k.bindNull(5);
                    } else {
                        statement.k.bindString(5, _tmpDetails.getGmapsUrl());
                    }
                    if (_tmpDetails.getDescription() == null) {
                        statement.k.bindNull(6);
                    } else {
                        statement.k.bindString(6, _tmpDetails.getDescription());
                    }
                    final String _tmp = converter.fromDocuments(_tmpDetails.getDocuments());
                    if (_tmp == null) {
                        statement.k.bindNull(7);
                    } else {
                        statement.k.bindString(7, _tmp);
                    }
                } else {
                    statement.k.bindNull(3);
                    statement.k.bindNull(4);
                    statement.k.bindNull(5);
                    statement.k.bindNull(6);
                    statement.k.bindNull(7);
                }
                // WHERE `id` = ?
                statement.k.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public Object insert(final Project obj, final x9.d_2 p1) {
        return f3.b_2.a(database, true, new ProjectInsertCallable(this, obj), p1);
    }

    @Override
    public Object insertAll(final List<? extends Project> projects,
                            final x9.d_2<? super List<Long>> p1) {
        return f3.b_2.a(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                // c() runs before the inserts and h() runs in finally. m() is reached only if
                // insertAdapter.i returns without throwing.
                database.c();
                try {
                    final List<Long> _result = insertAdapter.i(projects);
                    database.m();
                    return _result;
                } finally {
                    database.h();
                }
            }
        }, p1);
    }

    @Override
    public Object upsertAll(final List<? extends Project> projects, final x9.d_2<? super u9.o_2> p1) {
        // Unlike the other writes, this goes through f3.n_2.b with UpsertAllFunction, so the
        // upsert logic itself lives in BaseDao.defaultUpsertAll.
        return f3.n_2.b(database, new UpsertAllFunction(this, projects), p1);
    }

    @Override
    public Object update(final Project obj, final x9.d_2 p1) {
        return f3.b_2.a(database, true, new ProjectUpdateCallable(this, obj), p1);
    }

    @Override
    public Object updateAll(final List<? extends Project> projects, final x9.d_2<? super u9.o_2> p1) {
        return f3.b_2.a(database, true, new Callable<u9.o_2>() {
            @Override
            public u9.o_2 call() {
                // Same order as insertAll: m() only after updateAdapter.f finishes without
                // throwing, and h() on every path.
                database.c();
                try {
                    updateAdapter.f(projects);
                    database.m();
                    return u9.o_2.a;
                } finally {
                    database.h();
                }
            }
        }, p1);
    }
}
