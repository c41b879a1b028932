/*
 * Wraps the shared ProjectRepository that ProjectRepository.Companion.getInstance returns for the
 * application, so screens reach project configuration through one lifecycle-aware view model.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.repository.ProjectRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigViewModel extends AndroidViewModel {
    public final ProjectRepository configRepository;

    public AppConfigViewModel(Application application) {
        super(application);
        // A null application fails here, before the repository lookup runs.
        Intrinsics.checkNotNullParameter(application, "application");
        this.configRepository = ProjectRepository.Companion.getInstance(application);
    }
}
