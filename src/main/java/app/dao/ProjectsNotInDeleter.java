/*
 * Deletes every projects row whose id is not in the given list, so only the listed projects
 * remain. The statement is compiled and bound on each call, then run inside a transaction, and the
 * callable returns Unit.
 */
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

    @Override
    public Object call() {
        kotlin.Unit unit;
        // With ids 3 and 7 this becomes `DELETE FROM projects WHERE id NOT IN (?,?)`, which
        // removes every project except 3 and 7.
        StringBuilder b = new StringBuilder("DELETE FROM projects WHERE id NOT IN (");
        androidx.room.util.StringUtil.appendPlaceholders(b, this.ids.size());
        b.append(")");
        androidx.sqlite.db.SupportSQLiteStatement statement = this.ths.database.compileStatement(b.toString());
        int i = 1;
        for (Long l : (List<Long>) this.ids) {
            // A null id binds NULL. Under SQL three-valued logic, NOT IN over a list containing
            // NULL is never true, so no row is deleted.
            if (l == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, l);
            }
            i++;
        }
        // The transaction starts after binding, so only the delete itself is inside it.
        ths.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.ths.database.setTransactionSuccessful();
            unit = kotlin.Unit.INSTANCE;
            return unit;
        } finally {
            this.ths.database.endTransaction();
        }
    }
}
