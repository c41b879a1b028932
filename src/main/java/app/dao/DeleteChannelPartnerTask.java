/*
 * Callable that passes one ChannelPartner to dao.updateAdapter.handle inside a transaction on
 * dao.database and returns Unit.INSTANCE.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteChannelPartnerTask implements Callable{


    public final ChannelPartnerDaoImpl dao;
    public final ChannelPartner channelPartner;




    public DeleteChannelPartnerTask(ChannelPartnerDaoImpl dao, ChannelPartner channelPartner) {
        this.dao = dao;
        this.channelPartner = channelPartner;
    }





    @Override
    public Object call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(channelPartner);
            // Marks the transaction for commit; if handle throws, this is skipped and
            // endTransaction in the finally rolls everything back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
