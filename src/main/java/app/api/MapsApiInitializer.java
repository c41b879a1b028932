/*
 * Lazy factory for ApiClient's places service. It targets the public Google Maps API base URL, yet
 * still goes through the shared OkHttpClient, so whatever interceptors it has apply here too.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapsApiInitializer extends Lambda<PlacesApi> implements Function0<PlacesApi> {
    public final ApiClient apiClient;

    public MapsApiInitializer(ApiClient apiClient) {
        super(0);
        this.apiClient = apiClient;
    }

    @Override
    public final PlacesApi invoke() {
        ApiClient apiClient = this.apiClient;
        return (PlacesApi) ApiClient.createService(apiClient, "https://maps.googleapis.com/maps/api/", PlacesApi.class);
    }
}
