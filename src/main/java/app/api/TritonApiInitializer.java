/*
 * Lazy factory behind getApiService: invoke runs on first access and builds a DeviceApi against
 * the triton base URL with the shared OkHttpClient.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TritonApiInitializer extends Lambda<DeviceApi> implements Function0<DeviceApi> {
    public final ApiClient apiClient;

    public TritonApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final DeviceApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (DeviceApi) ApiClient.createService(apiClient, "https://triton.__domain__/api/", DeviceApi.class);
    }
}
