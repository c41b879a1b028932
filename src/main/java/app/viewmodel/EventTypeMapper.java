/*
 * Stateless shared adapter that lets a LiveData mapping turn an EventType into its EventConfig
 * through EventTypeConfigs.getConfig.
 */
package app.viewmodel;

import com.dalledex.zentevo.dbEntities.EventType;

public final class EventTypeMapper implements androidx.arch.core.util.Function {
    public static final EventTypeMapper INSTANCE = new EventTypeMapper();

    @Override
    public final Object apply(Object obj) {
        EventType eventType = (EventType) obj;
        return EventTypeConfigs.getConfig(eventType);
    }
}
