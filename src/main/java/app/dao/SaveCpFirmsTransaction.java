package app.dao;

import com.dalledex.zentevo.dbEntities.CpFirm;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Block handed to withTransaction by CpFirmRepository.saveAll. invoke receives the continuation and
 * saves every firm through BaseDao.saveAllDefault, so new firms are inserted and known ones
 * updated.
 */
public class SaveCpFirmsTransaction implements Function1 {
    public final CpFirmDaoImpl dao;
    public final List<CpFirm> firms;

    public SaveCpFirmsTransaction(CpFirmDaoImpl dao, List<CpFirm> firms) {
        this.dao = dao;
        this.firms = firms;
    }

    @Override
    public Object invoke(Object continuation) {
        return BaseDao.saveAllDefault(this.dao, this.firms, (Continuation) continuation);
    }
}
