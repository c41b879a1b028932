/*
 * Holds the places API taken from the shared ApiClient. Construction only succeeds once
 * ApiClient.instance has been set, so the client must be set up before any provider is made.
 */
package app.repository;

import app.api.ApiClient;
import app.api.PlacesApi;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiClientProvider {
    public static volatile ApiClientProvider instance;
    public static final Companion Companion = new Companion(null);
    public final PlacesApi placesApi;

    public ApiClientProvider() {
        ApiClient apiClient = ApiClient.instance;
        if (apiClient != null) {
            // Resolves the client's mapsApi value once, at construction, and keeps it for the
            // provider's lifetime.
            this.placesApi = (PlacesApi) apiClient.mapsApi.getValue();
            return;
        }
        // Reached when ApiClient.instance is still null; no provider is created in that case.
        throw new RuntimeException("Need to initialize AppClient first!");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
