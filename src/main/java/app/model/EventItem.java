package app.model;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.Date;

/**
 * One event row with the project it belongs to (null when it has none). date is the event's time,
 * which the row comparators sort on.
 */
public final class EventItem {
    public final Event event;
    public final Project project;
    public final Date date;

    public EventItem(Event event, Project project) {
        this.event = event;
        this.project = project;
        this.date = event.getTime();
    }
}
