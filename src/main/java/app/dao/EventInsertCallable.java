/*
 * Inserts one Event through EventDaoImpl's insertion adapter inside a transaction and returns the
 * new row id as a boxed Long.
 */
package app.dao;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.concurrent.Callable;

public class EventInsertCallable implements Callable {
    public final Event event;
    public final EventDaoImpl dao;

    public EventInsertCallable(EventDaoImpl eventDao, Event event1) {
        this.dao = eventDao;
        this.event = event1;
    }

    @Override
    public Object call() {
        long result;
        this.dao.__db.beginTransaction();
        try {
            result = dao.__insertionAdapterOfEvent.insertAndReturnId(event);
            this.dao.__db.setTransactionSuccessful();
            // The return value is computed before the finally runs. The transaction is committed
            // before the caller sees the id.
            return result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
