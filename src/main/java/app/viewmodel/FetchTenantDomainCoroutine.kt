/*
 * Fetches the tenant config for a domain on the IO dispatcher, publishes it, and on success
 * records the domain and starts a metadata fetch. That fetch is launched in the view model's
 * scope, so this function returns without waiting for it. loginStage moves to META_FETCHED only if
 * the fetch succeeds.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.FetchMetadataCoroutine
import app.repository.FetchTenantConfigCoroutine
import com.dalledex.zentevo.model.Resource
import com.dalledex.zentevo.model.TenantConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun fetchTenantDomainCoroutine(
    loginSharedViewModel: LoginSharedViewModel,
    domain: String,
    resultLiveData: MutableLiveData<Resource<TenantConfigResponse?>?>,
) {
    val tenantConfigCoroutine: Resource<TenantConfigResponse?> = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        FetchTenantConfigCoroutine(domain, loginSharedViewModel.getApplication<Application>())() as Resource<TenantConfigResponse?>
    }
    // Assigning .value rather than posting requires the caller to resume on the main thread.
    resultLiveData.value = tenantConfigCoroutine

    if (tenantConfigCoroutine.status == Resource.Status.SUCCESS) {
        loginSharedViewModel.tenantDomain = domain

        // Tied to viewModelScope, so the metadata fetch is cancelled if the view model is cleared.
        loginSharedViewModel.viewModelScope.launch {
            val metaData = withContext(Dispatchers.IO) {
                FetchMetadataCoroutine(loginSharedViewModel.getApplication<Application>())()
            }
            if (metaData.status == Resource.Status.SUCCESS) {
                loginSharedViewModel.loginStage.value =
                    LoginSharedViewModel.LoginStage.META_FETCHED
            }
        }
    }
}
