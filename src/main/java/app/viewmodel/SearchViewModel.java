/*
 * Holds the LiveData list of search hits for a search screen, the id of the selected hit, and a
 * CpRepository built on the database's cp-project DAO. AppDatabase.instance must be initialised
 * before construction.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.CpRepository;

import com.dalledex.zentevo.database.AppDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchViewModel extends AndroidViewModel {
    public final MutableLiveData<List<SearchResultItem>> results;
    public final CpRepository repository;
    /**
     * Boxed Long, so it stays null until a hit is chosen.
     */
    public Long selectedId;

    public SearchViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // This check fails before any field is assigned, so an uninitialised database stops
        // construction immediately.
        if (AppDatabase.instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        Context applicationContext = application.getApplicationContext();
        // Starts with no value, so observers see nothing until the first result list is posted.
        this.results = new MutableLiveData<>();
        CpRepository.Companion companion = CpRepository.Companion;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        // The repository comes from the shared getInstance with the DAO, not from the application
        // context fetched above.
        this.repository = companion.getInstance(database.cpProjectDao());
    }
}
