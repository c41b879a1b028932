/*
 * Gives the firm search screen a CpFirmRepository built from the sync DAO, plus a coroutine-style
 * call that loads firm name suggestions into a LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.CpFirmRepository;

import com.dalledex.zentevo.database.AppDatabase;

public final class CpFirmSearchViewModel extends AndroidViewModel {
    public final CpFirmRepository channelPartnerRepository;

    public CpFirmSearchViewModel(Application application) {
        super(application);
        CpFirmRepository.Factory factory = CpFirmRepository.factory;
        AppDatabase instance = AppDatabase.instance;
        this.channelPartnerRepository = factory.getInstance(instance.syncDao());
    }

    /**
     * Fetches firm names that match the query into result; see CpFirmSuggestionsJob. Called from
     * a coroutine by the firm search screen.
     */
    public final Object fetchFirmSuggestions(String query, androidx.lifecycle.MutableLiveData<com.dalledex.zentevo.model.Resource<java.util.List<com.dalledex.zentevo.model.CpFirmPredictResponse>>> result, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // A new job is built for each call and run with the caller's continuation. The return
        // value therefore follows Kotlin's suspend convention and may be the suspension marker
        // rather than a result.
        return new CpFirmSuggestionsJob(result, this, query).invoke(continuation);
    }
}
