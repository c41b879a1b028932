/*
 * Verifies a one-time password by serializing phone, type and otp to JSON with Gson. The JSON is
 * sent as a request body through VerifyOtpContinuation on an IO thread, and the Resource that
 * comes back is published to the result LiveData.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.repository.VerifyOtpContinuation
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.OtpRequestModel
import com.dalledex.zentevo.model.OtpResponse
import com.dalledex.zentevo.model.Resource
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class VerifyOtpRunner(
    private val viewModel: LoginSharedViewModel,
    private val type: Int,
    private val phone: String,
    private val otp: String,
    private val result: MutableLiveData<Resource<OtpResponse>>
) {
    suspend fun run() {
        val context = viewModel.getApplication<Application>()
        val otpRequestModel = OtpRequestModel(phone, type, otp)
        val jsonObject = Gson().toJson(otpRequestModel)
        // The media type is read from a string resource, so the body's content type follows
        // whatever that resource holds.
        val requestBody = jsonObject.toRequestBody(
            context.getString(R.string.request_type).toMediaType()
        )
        @Suppress("UNCHECKED_CAST")
        val data = withContext(Dispatchers.IO) { VerifyOtpContinuation(requestBody, context).invokeSuspend() as Resource<OtpResponse> }
        // Only a successful response moves the login stage forward. The stage is set before
        // result, so observers of loginStage see LOGIN_SUCCESS first.
        if (data.status == Resource.Status.SUCCESS) {
            viewModel.loginStage.value = LoginSharedViewModel.LoginStage.LOGIN_SUCCESS
        }
        result.value = data
    }
}
