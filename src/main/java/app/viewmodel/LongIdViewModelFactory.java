/*
 * Gives ViewModelProvider a ChannelPartnerViewModel built from the stored Application and project
 * id.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class LongIdViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final long projectId;

    public LongIdViewModelFactory(Application application, long j) {
        this.application = application;
        // The project id is a primitive long, so it is always present. No value here means
        // missing.
        this.projectId = j;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Each call builds a new instance, whatever class is requested, so the caller must ask for
        // ChannelPartnerViewModel.
        return (T) new ChannelPartnerViewModel(this.application, this.projectId);
    }
}
