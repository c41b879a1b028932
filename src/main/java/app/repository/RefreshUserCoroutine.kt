/*
 * Re-authenticates the current token through the employee API and passes the returned user data to
 * updateProjectsCoroutine, imported here as saveUserData. It returns an empty success, or
 * ErrorMapper's Resource on any exception.
 */
package app.repository

import android.content.Context
import app.api.ApiClient
import app.common.ErrorMapper
import app.repository.updateProjectsCoroutine as saveUserData
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshUserCoroutine(private val context: Context) {

    suspend operator fun invoke(): Resource<*> = try {

        val apiClient = ApiClient.instance
            ?: throw RuntimeException("Need to initialize AppClient first!")
        val refreshUserApiResponse = apiClient.getEmployeeApi().authenticateToken()
            .response!!

        // The save runs on the IO dispatcher, and invoke waits for it before reporting success.
        withContext(Dispatchers.IO) {
            saveUserData(context, refreshUserApiResponse)
        }

        Resource.success(null)
    } catch (e: Exception) {
        ErrorMapper.mapError<Any>(e)
    }
}
