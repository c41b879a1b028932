package app.dao;

import java.util.concurrent.Callable;

public class ClearCallsCallable implements Callable {

    public final CallDaoImpl callDaoImpl;

    public ClearCallsCallable(CallDaoImpl ths) {
        this.callDaoImpl = ths;
    }

    @Override
    public Object call() {
        u9.o_2 unit;
        // The statement is taken before c(). On failure, h() runs and the statement is handed back
        // through c(stmt) before rethrowing.
        j3.f_2 stmt = callDaoImpl.deleteAdapter.a();
        callDaoImpl.database.c();
        try {
            stmt.d();
            callDaoImpl.database.m();
            unit = u9.o_2.a;
        } catch (Throwable th) {
            callDaoImpl.database.h();
            callDaoImpl.deleteAdapter.c(stmt);
            throw th;
        }
        callDaoImpl.database.h();
        // release the shared statement
        f3.t_2 deleteStatement = callDaoImpl.deleteAdapter;
        // The flag is reset only when stmt is the very object held in c. Any other statement from
        // a() is left untouched.
        if (stmt == deleteStatement.c) {
            deleteStatement.a.set(false);
        }
        return unit;
    }

}
