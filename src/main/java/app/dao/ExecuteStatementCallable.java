package app.dao;

import java.util.concurrent.Callable;

public class ExecuteStatementCallable implements Callable {

    public final ChannelPartnerDaoImpl dao;

    public ExecuteStatementCallable(ChannelPartnerDaoImpl dao) {
        this.dao = dao;
    }

    /**
     * On failure the statement goes back through c(acquire) before rethrowing; on success it is
     * released inline below. h() runs once on either path, and m() only after d() returns.
     */
    @Override
    public Object call() {
        j3.f_2 acquire = dao.deleteAllAdapter.a();
        dao.database.c();
        u9.o_2 unit;
        try {
            acquire.d();
            dao.database.m();
            unit = u9.o_2.a;
        } catch (Throwable th) {
            dao.database.h();
            dao.deleteAllAdapter.c(acquire);
            throw th;
        }
        dao.database.h();
        f3.t_2 sharedSQLiteStatement = dao.deleteAllAdapter;
        // Releases the statement: only the cached one is marked as free again
        if (acquire == sharedSQLiteStatement.c) {
            sharedSQLiteStatement.a.set(false);
        }
        return unit;
    }
}
