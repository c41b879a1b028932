/*
 * Fetches the configuration for one tenant id and stores its domain. A missing ApiClient or a null
 * response body throws and falls to the catch, which returns ErrorMapper's result.
 */
package app.repository

import android.content.Context
import app.api.ApiClient
import app.common.AppSession
import app.common.ErrorMapper
import app.common.PrefsStore
import com.dalledex.zentevo.model.Resource

class FetchTenantConfigCoroutine(private val tenantId: String,
                                 private val context: Context) {

    suspend operator fun invoke(): Resource<*> = try {

        val apiClient = ApiClient.instance
                ?: throw RuntimeException("Need to initialize AppClient first!")
        val tenantApiResponse = apiClient.getTenantConfigApi().getTenantConfig(tenantId)
                .response!!

        // The same domain value is persisted under TENANT_DOMAIN and assigned to
        // AppSession.tenantDomain.
        PrefsStore.getInstance(context).putString("TENANT_DOMAIN", tenantApiResponse.domain)
        AppSession.tenantDomain = tenantApiResponse.domain

        // Unlike the metadata fetch, the caller receives the whole tenant response as the success
        // data.
        Resource.success(tenantApiResponse)

    } catch (e: Exception) {
        ErrorMapper.mapError<Any>(e)
    }
}
