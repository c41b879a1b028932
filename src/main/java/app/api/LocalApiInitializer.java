/*
 * Lazy factory for ApiClient's upload service. The localhost base URL only meets Retrofit's need
 * for one, because the sole method takes an absolute @Url that replaces it.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalApiInitializer extends Lambda<FileUploadApi> implements Function0<FileUploadApi> {
    public final ApiClient apiClient;

    public LocalApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final FileUploadApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (FileUploadApi) ApiClient.createService(apiClient, "http://localhost", FileUploadApi.class);
    }
}
