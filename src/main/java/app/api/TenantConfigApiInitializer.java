/*
 * Lazy factory behind getTenantConfigApi: invoke runs on first access and builds a TenantConfigApi
 * with the shared OkHttpClient. Its base URL names a different host from the other initializers'.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TenantConfigApiInitializer extends Lambda<TenantConfigApi> implements Function0<TenantConfigApi> {
    public final ApiClient apiClient;

    public TenantConfigApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final TenantConfigApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (TenantConfigApi) ApiClient.createService(apiClient, "https://meta.vendor.example/api/", TenantConfigApi.class);
    }
}
