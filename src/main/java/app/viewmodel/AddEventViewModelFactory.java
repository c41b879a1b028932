/*
 * Builds AddEventViewModel instances for a ViewModelProvider, passing each one the context and
 * starting event type given to the factory.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalledex.zentevo.dbEntities.EventType;

public final class AddEventViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final EventType eventType;

    public AddEventViewModelFactory(Context context, EventType eventType) {
        this.context = context;
        this.eventType = eventType;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // Ignores the requested class and always returns an AddEventViewModel, so it only suits
        // requests for that class.
        return (T) new AddEventViewModel(this.context, this.eventType);
    }
}
