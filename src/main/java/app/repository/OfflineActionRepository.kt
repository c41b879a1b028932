/*
 * Keeps the queue of offline actions in Room and starts ProcessOfflineActionsWorker to process it.
 * insert saves an action and then enqueues unique work that runs only while the device has a
 * network connection. getNextPendingAction, updateAction and deleteAction give access to the
 * queue, and updateOfflineFailedData passes a cutoff time to the DAO so earlier failures can be
 * retried.
 */
package app.repository

import app.analytics.AnalyticsTracker
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.dbEntities.OfflineAction
import com.dalledex.zentevo.model.Resource
import com.dalledex.zentevo.workManager.ProcessOfflineActionsWorker
import app.common.ErrorMapper
import app.dao.OfflineActionDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class OfflineActionRepository private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: OfflineActionRepository? = null

        /**
         * Uses the same double-checked singleton as NoteRepository, so only the first Context is
         * kept.
         */
        fun getInstance(context: Context): OfflineActionRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: OfflineActionRepository(context).also { INSTANCE = it }
            }
        }
    }

    private val offlineActionDao: OfflineActionDao = AppDatabase
        .getInstance(context)
        .localityDao()

    suspend fun getNextPendingAction() = offlineActionDao.getNextPendingAction()

    suspend fun insert(action: OfflineAction) {
        withContext(Dispatchers.IO) {
            offlineActionDao.insert(action)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // If the worker asks for a retry, the exponential backoff waits about 10 seconds, then
            // 20, 40 and so on.
            val compressWork = OneTimeWorkRequestBuilder<ProcessOfflineActionsWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
            // KEEP with a fixed work name means that while a run is already queued or running, the
            // new request is dropped, so many inserts lead to one pending run.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "PROCESS_OFFLINE_ACTIONS",
                ExistingWorkPolicy.KEEP,
                compressWork
            )
        }
    }

    suspend fun updateAction(action: OfflineAction) {
        offlineActionDao.update(action)
    }

    suspend fun deleteAction(action: OfflineAction) {
        offlineActionDao.delete(action)
    }

    /**
     * This resets the failed actions created at or after createdSince so they can be retried.
     * Errors are logged and returned as an error Resource rather than thrown.
     */
    suspend fun updateOfflineFailedData(createdSince: Long): Resource<*> {
        val success = Resource.success(null)
        return try {
            offlineActionDao.resetStatus(createdSince)
            success
        } catch (e: Exception) {
            AnalyticsTracker.logException(e)
            // The error Resource is returned in place of the success Resource, so callers check
            // the result instead of catching an exception.
            ErrorMapper.mapError<Any>(e)
        }
    }
}
