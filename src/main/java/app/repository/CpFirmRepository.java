package app.repository;

import app.dao.CpFirmByIdCallable;
import app.dao.CpFirmDao;
import app.dao.CpFirmDaoImpl;
import app.dao.SaveCpFirmsTransaction;

import com.dalledex.zentevo.dbEntities.CpFirm;

import c8.e_2;
import app.startup.b_2;
import app.startup.n_2;
import app.startup.p_2;
import ga.f_2;
import u9.o_2;
import x9.d_2;
import y9.a_2;

import java.util.List;
import java.util.Objects;

public final class CpFirmRepository {
    public static final Factory factory = new Factory(null);
    public static volatile CpFirmRepository instance;
    public final CpFirmDao dao;

    public CpFirmRepository(CpFirmDao cpFirmDao) {
        this.dao = cpFirmDao;
    }

    public static final class Factory {
        public Factory(f_2 defaultConstructorMarker) {
        }

        /**
         * This uses double-checked locking: the volatile field is read again inside the lock, so
         * only one instance is ever stored. The first dao passed wins; later calls ignore their
         * argument.
         */
        public final CpFirmRepository getInstance(CpFirmDao cpFirmDao) {
            e_2.h(cpFirmDao, "cpFirmDao");
            CpFirmRepository cpFirmRepository = CpFirmRepository.instance;
            if (cpFirmRepository == null) {
                synchronized (this) {
                    cpFirmRepository = CpFirmRepository.instance;
                    if (cpFirmRepository == null) {
                        cpFirmRepository = new CpFirmRepository(cpFirmDao);
                        CpFirmRepository.instance = cpFirmRepository;
                    }
                }
            }
            return cpFirmRepository;
        }
    }

    /**
     * The query is built with one bind argument, and the id goes into index 1. LIMIT 1 keeps it to
     * at most one firm.
     */
    public final Object getById(long j, d_2<? super CpFirm> continuation) {
        CpFirmDaoImpl cpFirmDaoImpl = (CpFirmDaoImpl) this.dao;
        Objects.requireNonNull(cpFirmDaoImpl);
        p_2 query = p_2.e("SELECT `cp_firms`.`id` AS `id`, `cp_firms`.`name` AS `name`, `cp_firms`.`rera_ids` AS `rera_ids`, `cp_firms`.`office_locations` AS `office_locations`, `cp_firms`.`operational_localities` AS `operational_localities`, `cp_firms`.`business_type_ids` AS `business_type_ids`, `cp_firms`.`org_type_id` AS `org_type_id`, `cp_firms`.`gstin` AS `gstin` FROM cp_firms WHERE id=? LIMIT 1",
                1);
        query.l(1, j);
        return b_2.a(cpFirmDaoImpl.database, false, new CpFirmByIdCallable(cpFirmDaoImpl, query), continuation);
    }

    public final Object saveAll(List<CpFirm> list, d_2<? super o_2> continuation) {
        CpFirmDaoImpl cpFirmDaoImpl = (CpFirmDaoImpl) this.dao;
        Object saveAll = n_2.b(cpFirmDaoImpl.database, new SaveCpFirmsTransaction(cpFirmDaoImpl, list), continuation);
        // If the transaction suspends, the suspension marker is passed up; otherwise this returns
        // the unit value.
        return saveAll == a_2.COROUTINE_SUSPENDED ? saveAll : o_2.a;
    }
}
