package app.dao;

import com.dalledex.zentevo.dbEntities.CpFirm;

import java.util.concurrent.Callable;

public class FirmUpdateCallable implements Callable {
    public final CpFirm firm;
    public final FirmDao dao;

    public FirmUpdateCallable(FirmDao dao, CpFirm firm1) {
        this.dao = dao;
        this.firm = firm1;
    }

    /**
     * m() runs only if e(firm) returns without throwing. h() runs in finally on every path.
     */
    @Override
    public Object call() {
        dao.database.c();
        try {
            dao.deleteAdapter.e(firm);
            dao.database.m();
            u9.o_2 unit = u9.o_2.a;
            return unit;
        } finally {
            dao.database.h();
        }
    }
}
