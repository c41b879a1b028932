package app.dao

import com.dalledex.zentevo.dbEntities.Call

/**
 * BaseDao<Call> plus the reads and bulk writes that the call repositories use.
 */
abstract class CallDao : BaseDao<Call>() {

    abstract suspend fun insertAll(calls: List<@JvmWildcard Call>): List<Long>

    abstract suspend fun saveCalls(calls: List<@JvmWildcard Call>)

    abstract suspend fun updateCalls(calls: List<@JvmWildcard Call>)

    abstract suspend fun getCallsByServerIds(serverIds: List<Long>): List<Call>

    abstract suspend fun getCallsByCallLogIds(callLogIds: List<String>): List<Call>

    abstract suspend fun clearCalls()

    suspend fun loadCallsByServerIds(serverIds: List<Long>) = getCallsByServerIds(serverIds)
}
