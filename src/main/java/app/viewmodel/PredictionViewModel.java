/*
 * Holds the process-wide ApiClientProvider and a LiveData of Resource-wrapped place predictions
 * that screens observe while a lookup runs.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.ApiClientProvider;

import com.dalledex.zentevo.model.Prediction;
import com.dalledex.zentevo.model.Resource;

import java.util.List;

public final class PredictionViewModel extends ViewModel {
    public final MutableLiveData<Resource<List<Prediction>>> placesSuggestions;
    public final ApiClientProvider repository;

    public PredictionViewModel() {
        ApiClientProvider.Companion companion = ApiClientProvider.Companion;
        ApiClientProvider apiClientProvider = ApiClientProvider.instance;
        // The first check skips the lock once the instance exists. The second check inside the
        // lock on the companion stops two racing threads from each creating a provider.
        if (apiClientProvider == null) {
            synchronized (companion) {
                apiClientProvider = ApiClientProvider.instance;
                if (apiClientProvider == null) {
                    apiClientProvider = new ApiClientProvider();
                    ApiClientProvider.instance = apiClientProvider;
                }
            }
        }
        this.repository = apiClientProvider;
        // Starts with no value, so observers receive nothing until a Resource is posted.
        this.placesSuggestions = new MutableLiveData<>();
    }
}
