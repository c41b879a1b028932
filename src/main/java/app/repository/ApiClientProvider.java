package app.repository;

import app.api.ApiClient;
import app.api.PlacesApi;
import ga.f_2;

public final class ApiClientProvider {
    public static volatile ApiClientProvider instance;
    public static final Factory factory = new Factory(null);
    public final PlacesApi apiClient;

    /**
     * ApiClient.instance must be set before this runs, or construction throws a RuntimeException.
     */
    public ApiClientProvider() {
        ApiClient apiClient = ApiClient.instance;
        if (apiClient != null) {
            // The maps API is taken once here and kept for the provider's lifetime.
            this.apiClient = (PlacesApi) apiClient.mapsApi.getValue();
            return;
        }
        throw new RuntimeException("Need to initialize AppClient first!");
    }

    public static final class Factory {
        public Factory(f_2 defaultConstructorMarker) {
        }
    }
}
