/*
 * Verifies an OTP with the server, saves the returned login data on the IO dispatcher, then marks
 * the user as logged in and returns the OTP response in a success Resource. The save finishes
 * before onUserLoggedIn runs, since withContext suspends until its block completes. Any exception
 * is mapped by ErrorMapper.
 */
package app.repository

import android.content.Context
import app.api.ApiClient
import app.common.CommonUtilities
import app.common.ErrorMapper
import com.dalledex.zentevo.model.ApiResponse
import com.dalledex.zentevo.model.OtpResponse
import com.dalledex.zentevo.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class VerifyOtpContinuation(
    private val otpRequest: RequestBody,
    private val context: Context
) {

    suspend fun invokeSuspend(): Any = try {
        val client = ApiClient.instance ?: throw RuntimeException("Need to initialize AppClient first!")
        val response: ApiResponse<OtpResponse> = client.getChannelPartnerApi()
            .verifyOtp(otpRequest)
        val otpResponse: OtpResponse = response.response!!

        withContext(Dispatchers.IO) {
            // Save login data for future use
            updateProjectsCoroutine(context, otpResponse)
        }

        CommonUtilities.onUserLoggedIn(context)
        Resource.success<OtpResponse>(otpResponse)
    } catch (exception: Exception) {
        ErrorMapper.mapError<Any>(exception)
    }

}
