/*
 * Lets ViewModelProvider build a CpDetailsViewModel with constructor arguments by carrying the
 * application and the ignoredOnly flag.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class CpDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final boolean ignoredOnly;

    public CpDetailsViewModelFactory(Application application, boolean ignoredOnly) {
        this.application = application;
        this.ignoredOnly = ignoredOnly;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted; the result is always a CpDetailsViewModel, returned through
        // an unchecked cast.
        return (T) new CpDetailsViewModel(application, ignoredOnly);
    }
}
