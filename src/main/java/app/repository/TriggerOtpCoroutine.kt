/*
 * Posts an OTP request body to the employee API and wraps the non-null response as a success
 * Resource. A missing client, a null response or any thrown Exception becomes an error Resource
 * through ErrorMapper.
 */
package app.repository

import app.api.ApiClient
import app.common.ErrorMapper
import com.dalledex.zentevo.model.RequestOTPResponseModel
import com.dalledex.zentevo.model.Resource
import okhttp3.RequestBody

suspend fun triggerOtpCoroutine(body: RequestBody): Resource<RequestOTPResponseModel> {
    return try {
        val api = ApiClient.instance
            ?: throw RuntimeException("Need to initialize AppClient first!")
        val response = api.employeeApi.sendOtp(body).response!!
        Resource.success(response)
    } catch (e: Exception) {
        ErrorMapper.mapError(e)
    }
}
