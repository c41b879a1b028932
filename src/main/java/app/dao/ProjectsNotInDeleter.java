package app.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class ProjectsNotInDeleter implements Callable {
    public final ProjectDaoImpl ths;
    public final List ids;

    public ProjectsNotInDeleter(ProjectDaoImpl projectDaoImpl, List list) {
        this.ths = projectDaoImpl;
        this.ids = list;
    }

    /**
     * Deletes every project whose id is not in ids. A null entry makes NOT IN yield NULL for every
     * row, so nothing is deleted.
     */
    @Override
    public Object call() {
        u9.o_2 unit;
        StringBuilder b = androidx.activity.b_2.a("DELETE FROM projects WHERE id NOT IN (");
        h3.c_2.a(b, this.ids.size());
        b.append(")");
        j3.f_2 statement = this.ths.database.e(b.toString());
        int i = 1;
        // Ids are bound from parameter 1 in list order. For example, [4, 8] binds 4 at 1 and 8 at
        // 2.
        for (Long l : (List<Long>) this.ids) {
            if (l == null) {
                statement.k.bindNull(i);
            } else {
                statement.k.bindLong(i, l);
            }
            i++;
        }
        // Building and binding happen before c(), so an error there never reaches the finally that
        // calls h().
        ths.database.c();
        try {
            statement.d();
            this.ths.database.m();
            unit = u9.o_2.a;
            return unit;
        } finally {
            this.ths.database.h();
        }
    }
}
