/*
 * Gives ViewModelProvider an EventDetailViewModel for the one event id captured at construction.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;
    public final String eventId;

    public EventDetailViewModelFactory(Context context, String str) {
        // A null event id fails when the factory is built rather than later in create; context is
        // not checked here.
        Intrinsics.checkNotNullParameter(str, "eventId");
        this.context = context;
        this.eventId = str;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Each call builds a new instance from the stored context and id, whatever class is
        // requested.
        return (T) new EventDetailViewModel(this.context, this.eventId);
    }
}
