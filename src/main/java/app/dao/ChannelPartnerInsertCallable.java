/*
 * Inserts one ChannelPartner through the DAO's insertion adapter inside a transaction and returns
 * the row id the adapter reports. If the insert throws, the transaction ends without being marked
 * successful, so nothing is committed.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

import java.util.concurrent.Callable;

public class ChannelPartnerInsertCallable implements Callable<Long> {
    public final ChannelPartnerDaoImpl dao;

    public final ChannelPartner partner;

    public ChannelPartnerInsertCallable(ChannelPartnerDaoImpl dao, ChannelPartner partner) {
        this.dao = dao;
        this.partner = partner;
    }

    @Override
    public Long call() {
        dao.database.beginTransaction();
        try {
            final long _result = dao.insertAdapter.insertAndReturnId(partner);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
