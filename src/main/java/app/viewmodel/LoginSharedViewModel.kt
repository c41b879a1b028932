/*
 * Keeps shared login state: the tenant domain, the login stage and the toolbar theme, plus a
 * one-shot OTP request. loginTriggerOTP returns live data that starts as loading and is set once,
 * either to a connection error or to the result of triggerOtpCoroutine. domainLiveData sits in the
 * companion, so one instance is shared by every view model and outlives each one.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.CommonUtilities
import app.repository.triggerOtpCoroutine
import com.dalledex.zentevo.R
import com.dalledex.zentevo.model.LoginRequestModel
import com.dalledex.zentevo.model.RequestOTPResponseModel
import com.dalledex.zentevo.model.Resource
import com.dalledex.zentevo.model.ToolBarTheme
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginSharedViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * In the shown code only META_FETCHED is set, by fetchTenantDomainCoroutine.
     */
    enum class LoginStage { META_FETCHED, LOGIN_SUCCESS, LOGIN_FAILED }

    /**
     * Stays null until fetchTenantDomainCoroutine gets a successful tenant config.
     */
    var tenantDomain: String? = null
    var loginStage = MutableLiveData<LoginStage>()
    var toolBarTheme = MutableLiveData<ToolBarTheme>()

    fun loginTriggerOTP(
        countryCode: Int,
        phoneNo: String,
        resendOtp: Boolean
    ): LiveData<Resource<RequestOTPResponseModel?>> {
        val liveData: MutableLiveData<Resource<RequestOTPResponseModel?>> =
            MutableLiveData(Resource.loading(null))
        viewModelScope.launch {
            val resource: Resource<RequestOTPResponseModel?>
            if (!CommonUtilities.isNetworkConnected(getApplication<Application>())) {
                // With no network, no request is built or sent.
                resource = Resource.error("Check your internet connection!")
            } else {
                val loginRequestModel =
                    LoginRequestModel(phone = phoneNo, country_id = countryCode, via_call = resendOtp)
                val requestBodyString = Gson().toJson(loginRequestModel)
                // If the string resource does not parse as a media type, the body is sent without
                // a content type.
                val requestBody = requestBodyString.toRequestBody(
                    getApplication<Application>().getString(R.string.request_type).toMediaTypeOrNull()
                )
                resource = withContext(Dispatchers.IO) {
                    triggerOtpCoroutine(requestBody)
                }
            }
            // viewModelScope runs on the main dispatcher, so setting .value directly is allowed
            // here.
            liveData.value = resource
        }
        return liveData;
    }

    fun setToolBarTheme(toolBarTheme: ToolBarTheme) {
        // Setting .value requires the main thread.
        this.toolBarTheme.value = toolBarTheme
    }

    companion object {
        val domainLiveData = MutableLiveData<String?>()
    }
}
