package app.dao;

import com.dalledex.zentevo.dbEntities.Event;

import java.util.concurrent.Callable;

public class EventDeleteCallable implements Callable {
    public final Event event;
    public final EventDao2 dao;

    public EventDeleteCallable(EventDao2 eventDao, Event event1) {
        this.dao = eventDao;
        this.event = event1;
    }

    /**
     * m() runs only if e(event) returns without throwing. h() runs in finally on every path.
     */
    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            dao.updateAdapterOfEvent.handle(event);
            dao.__db.setTransactionSuccessful();
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            return unit;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
