/*
 * Lazy factory for ApiClient's call-log service: invoke runs on first access and builds a
 * CallLogsApi against the calling base URL with the shared OkHttpClient.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallingApiInitializer extends Lambda<CallLogsApi> implements Function0<CallLogsApi> {
    public final ApiClient apiClient;

    public CallingApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final CallLogsApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (CallLogsApi) ApiClient.createService(apiClient, "https://calling.__domain__/api/", CallLogsApi.class);
    }
}
