/*
 * Lazy factory behind getMetaApi: invoke runs on first access and builds a MetaDataApi against the
 * meta base URL with the shared OkHttpClient.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MetaApiInitializer extends Lambda<MetaDataApi> implements Function0<MetaDataApi> {
    public final ApiClient apiClient;

    public MetaApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final MetaDataApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (MetaDataApi) ApiClient.createService(apiClient, "https://meta.__domain__/api/", MetaDataApi.class);
    }
}
