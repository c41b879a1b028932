package app.model;

import com.dalledex.zentevo.dbEntities.Event;
import com.dalledex.zentevo.dbEntities.Project;

import java.util.Date;

/**
 * One event row of an events list: the event, the project it belongs to (null when unknown) and
 * the date the list sorts by.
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
