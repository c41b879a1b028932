/*
 * Backs a settings screen. It holds the Room database, the application context and a CpRepository,
 * which LogoutCoroutine reads during logout. It also holds three LiveData fields the screen
 * observes: targetActivity for navigation, which logout sets to MainActivity, plus resetEnabled
 * and errorMessage. AppDatabase.instance must already be initialised.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.CpRepository;

import com.dalledex.zentevo.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends AndroidViewModel {
    public final MutableLiveData<String> errorMessage;
    /**
     * Kept so LogoutCoroutine can call clearAllTables on the same database instance.
     */
    public final AppDatabase database;
    public final MutableLiveData<Boolean> resetEnabled;
    public final CpRepository repository;
    /**
     * Observers start the activity class posted here; logout posts MainActivity.
     */
    public final MutableLiveData<Class<? extends android.app.Activity>> targetActivity;

    public SettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(application, "context");
        // Fails with an exception naming INSTANCE if the database singleton has not been created
        // yet.
        AppDatabase appDatabase = AppDatabase.instance;
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        this.database = appDatabase;
        // The application context lasts as long as the process, so keeping it in a view model does
        // not tie it to any activity. LogoutCoroutine uses it for PrefsStore and the web cache
        // clear.
        this.context = application.getApplicationContext();
        CpRepository.Companion companion2 = CpRepository.Companion;
        Intrinsics.checkNotNullExpressionValue(this.context, "applicationContext");
        Intrinsics.checkNotNullParameter(this.context, "context");
        AppDatabase appDatabase2 = AppDatabase.instance;
        if (appDatabase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        // Reads AppDatabase.instance again, which yields the same singleton checked above.
        this.repository = companion2.getInstance(appDatabase2.cpProjectDao());
        // targetActivity, resetEnabled and errorMessage start with no value. Observers get nothing
        // until something is posted.
        this.targetActivity = new MutableLiveData<>();
        this.resetEnabled = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
    }

    /**
     * Assigned in the constructor before the repository lookup, since the checks there read it.
     */
    public final Context context;
}
