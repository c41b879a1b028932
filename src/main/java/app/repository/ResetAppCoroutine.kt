/*
 * Resyncs cps, then calls, both with the true flag, and returns success only when both report
 * SUCCESS.
 */
package app.repository

import android.content.Context
import app.common.ErrorMapper
import com.dalledex.zentevo.model.Resource

suspend fun CpRepository.ResetAppCoroutine(cpRepository: CpRepository, context: Context): Resource<*> {
    return try {
        val result = listOf(
            cpRepository.syncCps(context, true),
            CallRepository.getInstance(context).syncCalls(true)
        )

        val success = result.all { it.status == Resource.Status.SUCCESS }

        if (success) {
            Resource.success(null)
        } else {
            // A partial failure and a thrown exception both reach ErrorMapper, so callers get the
            // same error shape either way.
            ErrorMapper.mapError<Any>(Exception("Failed to reset. Please try again!"))
        }
    } catch (exception: Exception) {
        ErrorMapper.mapError<Any>(exception)
    }
}
