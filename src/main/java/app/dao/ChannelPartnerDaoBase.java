package app.dao;

import com.dalledex.zentevo.dbEntities.ChannelPartner;

/**
 * Fixes BaseDao's type parameter to ChannelPartner and adds nothing else.
 */
public abstract class ChannelPartnerDaoBase extends BaseDao<ChannelPartner> {

}
