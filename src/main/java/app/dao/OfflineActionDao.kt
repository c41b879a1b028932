package app.dao

import com.dalledex.zentevo.dbEntities.OfflineAction

/**
 * BaseDao<OfflineAction> plus the queue reads and resets that OfflineActionRepository uses.
 */
abstract class OfflineActionDao : BaseDao<OfflineAction>() {

    abstract suspend fun insertAll(offlineActions: List<@JvmWildcard OfflineAction>): List<Long>

    abstract suspend fun delete(offlineAction: OfflineAction)

    abstract suspend fun getNextPendingAction(): OfflineAction?

    abstract suspend fun resetStatus(createdSince: Long)
}
