/*
 * Runs one cp sync through CpRepository and maps its status onto a WorkManager result.
 */
package com.dalledex.zentevo.workManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalledex.zentevo.database.AppDatabase
import com.dalledex.zentevo.model.Resource
import app.repository.CpRepository

class SyncAgentCpsWorker(private val appContext: Context, workerParameters: WorkerParameters) : CoroutineWorker(appContext, workerParameters) {
    override suspend fun doWork(): Result {
        val cpRepository = CpRepository.getInstance(AppDatabase.getInstance(appContext).cpProjectDao())
        val result = cpRepository.syncCps(appContext, false)

        // Any status other than SUCCESS, such as ERROR, gives failure, so WorkManager does not
        // retry this run.
        return when(result.status) {
            Resource.Status.SUCCESS -> Result.success()
            else    -> Result.failure()
        }
    }
}
