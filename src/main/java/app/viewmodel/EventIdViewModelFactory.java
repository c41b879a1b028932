/*
 * Gives ViewModelProvider an EventDedicatedViewModel built from the context and event id captured
 * at construction.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EventIdViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;
    public final String eventId;

    public EventIdViewModelFactory(Context context, String str) {
        // Only the event id is null-checked up front. A null context is passed through to the view
        // model unchanged.
        Intrinsics.checkNotNullParameter(str, "eventId");
        this.context = context;
        this.eventId = str;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is only null-checked, so the caller must ask for the type built
        // here.
        return (T) new EventDedicatedViewModel(this.context, this.eventId);
    }
}
