/*
 * Writes one Event through EventDaoImpl's update adapter inside a transaction and returns Unit,
 * whether or not any row matched.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.concurrent.Callable;

public class EventUpdateCallable implements Callable {
    public final Event event;
    public final EventDaoImpl dao;

    public EventUpdateCallable(EventDaoImpl eventDao, Event event1) {
        this.dao = eventDao;
        this.event = event1;
    }

    /**
     * Updates the event in a transaction. A throw rolls it back.
     */
    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            // handle returns the number of rows changed. That count is discarded, so an event with
            // no matching row also returns Unit.
            dao.updateAdapterOfEvent.handle(event);
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
