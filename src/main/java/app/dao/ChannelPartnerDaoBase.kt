package app.dao

import com.dalledex.zentevo.dbEntities.ChannelPartner
import com.dalledex.zentevo.dbEntities.CpDetails

/**
 * Fixes BaseDao's type parameter to ChannelPartner and adds the partner queries the repositories
 * use.
 */
abstract class ChannelPartnerDaoBase : BaseDao<ChannelPartner>() {

    abstract suspend fun insertAll(list: List<@JvmWildcard ChannelPartner>): List<Long>

    abstract suspend fun insertOrUpdate(channelPartner: ChannelPartner)

    abstract suspend fun chmUpsertAll(list: List<@JvmWildcard ChannelPartner>)

    abstract suspend fun getAllIds(): List<Long>

    abstract suspend fun deleteCpsByIds(ids: List<Long>): Int

    abstract suspend fun clearCPSDetails()

    abstract suspend fun cpMatchesByNameOrPhone(nameOrPhone: String, limit: Int): List<CpDetails>
}
