/*
 * Holds the project id list handed in by its factory and a CpProjectRepository built on the
 * database's attachment DAO. It also holds two LiveData fields, one for the names list and one for
 * the search text a screen edits. AppDatabase.instance must already be initialised.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalledex.zentevo.database.AppDatabase;

import app.repository.CpProjectRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CpProjectListViewModel extends ViewModel {
    public MutableLiveData<List<String>> cpNames;
    public final List<Long> cpProjectIds;
    public final CpProjectRepository repository;

    public final MutableLiveData<String> searchText;

    public CpProjectListViewModel(Context context, List<Long> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "cpProjectIdList");
        // The list is stored as given, so whoever passed it still shares the same object.
        this.cpProjectIds = list;
        CpProjectRepository.Companion companion = CpProjectRepository.Companion;
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        this.repository = companion.getInstance(database.attachmentDao());
        // Starts with an explicit null value, so observers receive null until a names list is set.
        this.cpNames = new MutableLiveData<>(null);
        // Starts as an empty string, so observers of the search text get a non-null value right
        // away.
        this.searchText = new MutableLiveData<>("");
    }
}
