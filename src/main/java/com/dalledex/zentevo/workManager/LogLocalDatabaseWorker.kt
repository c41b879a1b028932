/*
 * Uploads the app's local database file via LogDbRepository: doWork resolves its path from
 * AppDatabase.DATABASE_NAME and starts the upload in a detached IO coroutine.
 */
package com.dalledex.zentevo.workManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.repository.LogDbRepository
import com.dalledex.zentevo.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LogLocalDatabaseWorker(val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        val path = context.getDatabasePath(AppDatabase.DATABASE_NAME)
        // The upload is not awaited, so its outcome never changes the returned result.
        GlobalScope.launch(Dispatchers.IO) {
            LogDbRepository.factory.getInstance().uploadFile(path, context)
        }
        return Result.success()
    }

}
