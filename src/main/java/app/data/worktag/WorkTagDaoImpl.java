/*
 * Writes WorkTagEntry objects as rows of the WorkTag table through an insertion adapter built
 * around the given database object.
 */
package app.data.worktag;

public final class WorkTagDaoImpl implements WorkTagDao {
    public final f3.k_2 __db;

    public final f3.e_2 __insertionAdapterOfWorkTagEntry;

    public WorkTagDaoImpl(f3.k_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkTagEntry = new f3.e_2(__db, 1) {
            @Override
            public String b() {
                // With OR IGNORE, a row that would break a table constraint is skipped silently
                // instead of failing the insert.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void d(j3.f_2 stmt, Object item) {
                WorkTagEntry value = (WorkTagEntry) item;
                // Null fields bind SQL NULL instead of going through bindString. Positions 1 and 2
                // follow the column order tag, work_spec_id in the statement.
                if (value.tag == null) {
                    stmt.k.bindNull(1);
                } else {
                    stmt.k.bindString(1, value.tag);
                }
                if (value.workSpecId == null) {
                    stmt.k.bindNull(2);
                } else {
                    stmt.k.bindString(2, value.workSpecId);
                }
            }
        };
    }

}
