package app.dao

import com.dalledex.zentevo.dbEntities.CallLog

/**
 * BaseDao<CallLog> plus the reads and deletes that CallLogRepository uses.
 */
abstract class CallLogDao : BaseDao<CallLog>() {

    abstract suspend fun insertAndReturnIds(callLogs: List<@JvmWildcard CallLog>): List<Long>

    abstract suspend fun delete(callLog: CallLog)

    abstract suspend fun getAll(): List<CallLog>
}
