package app.repository

import android.content.Context
import app.analytics.track
import app.error.AppException
import com.dalledex.zentevo.logging.report
import com.dalledex.zentevo.dbEntities.LogStatus
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Syncs the stored call logs grouped by their status. Server errors (5xx) mark the service
 * as down and return ERROR; all other failures are tracked where needed and return SUCCESS.
 */
suspend fun CallLogRepository.processPending(context: Context): Resource.Status {
    return withContext(Dispatchers.IO) {
        try {
            // Statuses other than NEW and LOGGED are skipped. An exception in one group stops the
            // remaining groups for this run.
            val callLogs = getAllCallLogs().groupBy { it.logStatus }
            for ((logStatus, logs) in callLogs) {
                when (logStatus) {
                    LogStatus.NEW -> syncPending(context, logs)
                    LogStatus.LOGGED -> uploadRecordings(logs)
                    else -> {
                    }
                }
            }
            // Clears the service-down state only after every group has synced without throwing.
            sendServiceDownBroadcast(false, context)
            Resource.Status.SUCCESS
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    when (e.code()) {
                        // Client errors are tracked but still return SUCCESS, so they never mark
                        // the service as down.
                        400,
                        404,
                        422,
                        403 -> {
                            e.track()
                            Resource.Status.SUCCESS
                        }
                        in 500..599 -> {
                            // The only path that returns ERROR.
                            sendServiceDownBroadcast(true, context)
                            Resource.Status.ERROR
                        }
                        else -> Resource.Status.SUCCESS
                    }
                }
                is SocketTimeoutException, is UnknownHostException, is ConnectException -> {
                    // Network failures return SUCCESS without tracking or changing the
                    // service-down state.
                    Resource.Status.SUCCESS
                }
                else -> {
                    // AppException is neither reported nor tracked.
                    if (e !is AppException) {
                        e.apply {
                            report()
                            track()
                        }
                    }
                    Resource.Status.SUCCESS
                }
            }
        }
    }
}
