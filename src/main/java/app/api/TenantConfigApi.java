/*
 * Fetches one tenant's configuration by name as a suspend call; a null name drops the tenant_name
 * parameter.
 */
package app.api;

import com.dalledex.zentevo.model.ApiResponse;
import com.dalledex.zentevo.model.TenantConfigResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TenantConfigApi {
    @GET("v0/tenant-config")
    Object getTenantConfig(@Query("tenant_name") String tenantName, Continuation<? super ApiResponse<TenantConfigResponse>> continuation);
}
