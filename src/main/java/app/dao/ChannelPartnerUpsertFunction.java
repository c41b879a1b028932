/*
 * Kotlin Function1 wrapper that forwards a fixed ChannelPartnerDaoImpl and channel partner to
 * BaseDao.upsert, taking the Continuation as its only argument.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class ChannelPartnerUpsertFunction implements Function1{

    public final ChannelPartnerDaoImpl dao;
    public final ChannelPartner channelPartner;


    public ChannelPartnerUpsertFunction(ChannelPartnerDaoImpl dao, ChannelPartner channelPartner) {
        this.dao = dao;
        this.channelPartner = channelPartner;
    }


    @Override
    public Object invoke(Object o) {
        BaseDao<ChannelPartner> dao = this.dao;
        ChannelPartner thisUpsert = this.channelPartner;
        // The raw argument must be a Continuation; anything else fails this cast with a
        // ClassCastException.
        Continuation continuation = (Continuation)o;
        return BaseDao.upsert(dao, thisUpsert, continuation);
    }
}
