/*
 * Builds view models for ViewModelProvider from one stored Application. The requested class is
 * only null-checked, so the caller must ask for the type that create actually returns.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Always builds CpFirmSearchViewModel from the stored application, whatever class is
        // requested.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The generic cast is unchecked, so a mismatch between the requested type and this object
        // shows up only where the caller uses the result.
        return (T) new CpFirmSearchViewModel(this.application);
    }
}
