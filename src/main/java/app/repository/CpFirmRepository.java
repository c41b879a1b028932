/*
 * Repository over the channel-partner firm table, kept as a process-wide singleton. `getById` and
 * `saveAll` cast the stored DAO to its Room implementation and run their work through that
 * implementation's database. Both return either the coroutine-suspended marker or a result for the
 * Kotlin coroutine machinery.
 */
package app.repository;

import app.dao.FirmLoader;
import app.dao.CpFirmDao;
import app.dao.CpFirmDaoImpl;
import app.dao.SaveCpFirmsTransaction;

import com.dalledex.zentevo.dbEntities.CpFirm;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Objects;

public final class CpFirmRepository {
    public static final Factory factory = new Factory(null);
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * repository.
     */
    public static volatile CpFirmRepository instance;
    public final CpFirmDao dao;

    public CpFirmRepository(CpFirmDao cpFirmDao) {
        this.dao = cpFirmDao;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Only the first call's DAO is kept; later calls return the existing instance and ignore
         * their argument.
         */
        public final CpFirmRepository getInstance(CpFirmDao cpFirmDao) {
            Intrinsics.checkNotNullParameter(cpFirmDao, "cpFirmDao");
            CpFirmRepository cpFirmRepository = CpFirmRepository.instance;
            if (cpFirmRepository == null) {
                synchronized (this) {
                    // Re-read under the lock because another thread may have created the instance
                    // between the first check and entering the block.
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

    public final Object getById(long j, Continuation<? super CpFirm> continuation) {
        CpFirmDaoImpl cpFirmDaoImpl = (CpFirmDaoImpl) this.dao;
        Objects.requireNonNull(cpFirmDaoImpl);
        // One bound parameter, the firm id; LIMIT 1 makes the loader see at most one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `cp_firms`.`id` AS `id`, `cp_firms`.`name` AS `name`, `cp_firms`.`rera_ids` AS `rera_ids`, `cp_firms`.`office_locations` AS `office_locations`, `cp_firms`.`operational_localities` AS `operational_localities`, `cp_firms`.`business_type_ids` AS `business_type_ids`, `cp_firms`.`org_type_id` AS `org_type_id`, `cp_firms`.`gstin` AS `gstin` FROM cp_firms WHERE id=? LIMIT 1",
                1);
        query.bindLong(1, j);
        // inTransaction is false, so the read runs as a plain query through the FirmLoader
        // callable.
        return CoroutinesRoom.execute(cpFirmDaoImpl.database, false, new FirmLoader(cpFirmDaoImpl, query), continuation);
    }

    public final Object saveAll(List<CpFirm> list, Continuation<? super Unit> continuation) {
        CpFirmDaoImpl cpFirmDaoImpl = (CpFirmDaoImpl) this.dao;
        // All firms in the list are written inside one Room transaction, so a failure part-way
        // leaves none of them saved.
        Object saveAll = RoomDatabaseKt.withTransaction(cpFirmDaoImpl.database, new SaveCpFirmsTransaction(cpFirmDaoImpl, list), continuation);
        // The suspended marker passes through so the caller suspends; otherwise the result is
        // folded to Unit.
        return saveAll == CoroutineSingletons.COROUTINE_SUSPENDED ? saveAll : Unit.INSTANCE;
    }
}
